package crypto;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.a_2;
import org.bouncycastle.crypto.g;
import org.bouncycastle.crypto.k;

import numbers.NumberUtils;
import params.RandomParams;
import params.RsaKeyParameters;
import params.RsaPrivateKeyParameters;

/**
 * This engine adds blinding and a result check around RsaCore whenever the key is a private key
 * with a publicExponent.
 */
public final class RsaEngine implements a_2 {

    public final RsaCore core = new RsaCore(4, false);

    public RsaKeyParameters key;
    public SecureRandom random;


    public static final BigInteger ONE = BigInteger.valueOf(1);

    @Override
    public final int a() { // a_2
       return core.getInputBlockSize();
    }

    @Override
    public final int d() { // a_2
        return core.getOutputBlockSize();
    }

    @Override
    public final byte[] e(int i10, int i11, byte[] bArr) {
        if (key == null) {
            throw new IllegalStateException("RSA engine not initialised");
        } else {
            RsaCore rsaCoreEngine = core;
            BigInteger bigInteger = rsaCoreEngine.convertInput(i10, i11, bArr);
            BigInteger bigInteger2;
            RsaKeyParameters cipherParameters = key;
            if (cipherParameters instanceof RsaPrivateKeyParameters) {
                RsaPrivateKeyParameters rsaPrivateCrtKeyParameters = (RsaPrivateKeyParameters) cipherParameters;
                BigInteger bigInteger3 = rsaPrivateCrtKeyParameters.publicExponent;
                // A random r between 1 and the modulus minus one is raised to publicExponent and
                // multiplied into the input before the core runs. Multiplying by r's inverse
                // afterwards removes it.
                if (bigInteger3 != null) {
                    // blinds the input with a random factor and checks the result by re-applying the exponent
                    BigInteger bigInteger4 = rsaPrivateCrtKeyParameters.modulus;
                    BigInteger bigInteger5 = ONE;
                    BigInteger bigIntegerA = NumberUtils.randomInRange(bigInteger5, bigInteger4.subtract(bigInteger5), this.random);
                    BigInteger bigIntegerProcessBlock = rsaCoreEngine.processBlock(bigIntegerA.modPow(bigInteger3, bigInteger4).multiply(bigInteger).mod(bigInteger4));
                    BigInteger bigIntegerModInverse = NumberUtils.modInverse(bigInteger4, bigIntegerA);
                    bigInteger2 = bigInteger;
                    bigInteger = bigIntegerProcessBlock.multiply(bigIntegerModInverse).mod(bigInteger4);
                    // Raising the result to the same exponent must give back the input. Otherwise
                    // nothing is returned.
                    if (!bigInteger2.equals(bigInteger.modPow(bigInteger3, bigInteger4))) {
                        throw new IllegalStateException("RSA engine faulty decryption/signing detected");
                    }
                } else {
                    // Without publicExponent, there is no blinding and no check.
                    bigInteger = rsaCoreEngine.processBlock(bigInteger);
                }
            } else {
                bigInteger = rsaCoreEngine.processBlock(bigInteger);
            }
            return rsaCoreEngine.convertOutput(bigInteger);
        }
    }

    @Override
    public final void init(boolean z5, g cipherParameters) {
        boolean z10 = cipherParameters instanceof RandomParams;
        RsaCore rsaCoreEngine = this.core;
        if (z10) {
            RandomParams parametersWithRandom = (RandomParams) cipherParameters;
            rsaCoreEngine.key = (RsaKeyParameters) parametersWithRandom.parameters;
            rsaCoreEngine.forEncryption = z5;
            cipherParameters = parametersWithRandom.parameters;
            this.key = (RsaKeyParameters) cipherParameters;
            // Only private keys keep a random source, since only they are blinded.
            this.random = cipherParameters instanceof RsaPrivateKeyParameters ? parametersWithRandom.random : null;
            return;
        }
        rsaCoreEngine.key = (RsaKeyParameters) cipherParameters;
        rsaCoreEngine.forEncryption = z5;
        this.key = (RsaKeyParameters) cipherParameters;
        // Without a supplied source, private keys take one from k.a().
        this.random = cipherParameters instanceof RsaPrivateKeyParameters ? k.a() : null;
    }
}
