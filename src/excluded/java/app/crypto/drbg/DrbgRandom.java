/*
 * SecureRandom whose bytes come from a DRBG generator built on the first nextBytes call from
 * params and the entropy source. generateSeed draws straight from the entropy source and bypasses
 * the generator. setSeed is passed on to the wrapped SecureRandom when one is given. nextBytes and
 * both setSeed overloads are synchronized on this instance.
 */
package app.crypto.drbg;

import app.dispatch2.TaskDispatcher;

import app.util2.DialogSheetContent;

import digest.DigestParams;

import java.security.SecureRandom;

import mac.HmacParams;

import prng.DrbgEngine;

public final class DrbgRandom extends SecureRandom {
    public final EntropySource entropySource;
    public final TaskDispatcher params;
    public final boolean predictionResistant;
    public final SecureRandom randomSource;
    public DrbgEngine gen;

    @Override
    public synchronized void setSeed(long seed) {
        // With no wrapped source the seed is dropped; neither overload changes the DRBG state.
        if (this.randomSource != null) {
            DrbgRandom.this.randomSource.setSeed(seed);
        }
    }

    @Override
    public synchronized void setSeed(byte[] bArr) {
        if (this.randomSource != null) {
            DrbgRandom.this.randomSource.setSeed(bArr);
        }
    }

    public DrbgRandom(SecureRandom secureRandom, EntropySource entropySource, TaskDispatcher taskDispatcher, boolean z) {
        this.randomSource = secureRandom;
        this.entropySource = entropySource;
        this.params = taskDispatcher;
        this.predictionResistant = z;
    }

    @Override
    public byte[] generateSeed(int i) {
        byte[] bArr = new byte[i];
        // entropySize is in bits, so one getEntropy block covers requests up to entropySize/8
        // bytes; e.g. 256 bits serves i up to 32.
        if (i * 8 <= this.entropySource.entropySize()) {
            System.arraycopy(this.entropySource.getEntropy(), 0, bArr, 0, i);
        } else {
            int entropySize = this.entropySource.entropySize();
            int i2 = 0;
            // Larger requests are filled block by block; e.g. i=40 at 256 bits copies 32 bytes,
            // then the first 8 of a second block, advancing by entropySize/8 each pass.
            while (i2 < i) {
                byte[] entropy = this.entropySource.getEntropy();
                System.arraycopy(entropy, 0, bArr, i2, entropy.length <= i - i2 ? entropy.length : i - i2);
                i2 += entropySize / 8;
            }
        }
        return bArr;
    }

    @Override
    public String getAlgorithm() {
        TaskDispatcher taskDispatcher = this.params;
        // Variant 12 holds HmacParams as primary; any other variant is read as a hash DRBG whose
        // primary is DigestParams.
        switch (taskDispatcher.variant) {
            case 12:
                StringBuilder sb = new StringBuilder("HMAC-DRBG-");
                HmacParams hmacParams = (HmacParams) taskDispatcher.primary;
                sb.append(DialogSheetContent.getDigestName(hmacParams.digest));
                return sb.toString();
            default:
                return "HASH-DRBG-" + DialogSheetContent.getDigestName((DigestParams) this.params.primary);
        }
    }

    @Override
    public synchronized void nextBytes(byte[] bArr) {
        // Built lazily on first use; the synchronized method keeps two callers from each creating
        // one.
        if (this.gen == null) {
            TaskDispatcher taskDispatcher = this.params;
            this.gen = taskDispatcher.createDrbgGenerator(this.entropySource);
        }
        // A negative result asks for a reseed before generating again
        if (this.gen.generate(this.predictionResistant, bArr) < 0) {
            // After reseeding, generation is retried once into the same buffer with the same
            // prediction-resistance flag.
            this.gen.reseed();
            this.gen.generate(this.predictionResistant, bArr);
        }
    }
}
