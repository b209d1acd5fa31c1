package rsa;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.util.encoders.Base64;

/**
 * The shared RSA cipher of the legacy requests (SignedRequest encrypts each payload with it under
 * a lock), and the reading of the public keys they are given as Base64 X.509 key info.
 */
public final class RsaCipher {
    public final AsymmetricBlockCipher engine;

    public RsaCipher(AsymmetricBlockCipher engine) {
        this.engine = engine;
    }

    /** The modulus of the Base64 X.509 RSA public key, as BigInteger's two's-complement bytes. */
    public static byte[] decodeKey(String key) {
        try {
            SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(Base64.decode(key));
            return RSAPublicKey.getInstance(info.parsePublicKey()).getModulus().toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("Not an RSA public key", e);
        }
    }
}
