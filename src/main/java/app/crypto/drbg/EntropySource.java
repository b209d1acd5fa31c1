/*
 * Source of entropy blocks; DrbgRandom reads entropySize as bits per getEntropy block.
 */
package app.crypto.drbg;

public interface EntropySource {

    int entropySize();

    byte[] getEntropy();

}
