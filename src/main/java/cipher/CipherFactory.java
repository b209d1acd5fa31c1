package cipher;

import java.security.GeneralSecurityException;

/**
 * Policy that picks the security provider a JCE engine (cipher, mac, ...) is created with.
 * Written from app.di3.BackgroundTaskRunner, which implements it over a Tink EngineWrapper.
 */
public interface CipherFactory {
    /** Returns the engine for the transformation from the first provider that can create it. */
    Object findProvider(String transformation) throws GeneralSecurityException;
}
