/*
 * Hands out entropy sources backed by the held SecureRandom; each get call builds a new
 * EntropyFetch from this provider and the requested size.
 */
package app.crypto.drbg;

import entropy.EntropyFetch;

import java.security.SecureRandom;

public final class SecureRandomEntropyProvider implements EntropySourceProvider {
    public final SecureRandom random;

    public SecureRandomEntropyProvider(SecureRandom secureRandom) {
        this.random = secureRandom;
    }

    @Override
    public final EntropySource get(int i) {
        return new EntropyFetch(this, i, 14);
    }
}
