/*
 * Creates an EntropySource for a requested size, as SecureRandomEntropyProvider does.
 */
package app.crypto.drbg;

public interface EntropySourceProvider {

    EntropySource get(int i);
}
