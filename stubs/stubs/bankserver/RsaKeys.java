/*
 * Stand-in for the bank's server (not the bank's code): an RSA key pair of the server whose public half it
 * publishes (loginPublicKey in the pre-login config, cardPublicKey of general/card-public-key), and the RSA
 * work done with it (decrypting what the app encrypted with that key, encrypting the authorizeKey for a device
 * key). JDK crypto only.
 */
package stubs.bankserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

final class RsaKeys {
    private KeyPair current;
    /** Keys replaced by rotate(); credentials encrypted with one of them get error 27303 (reload the config). */
    private final List<PrivateKey> previous = new ArrayList<>();

    RsaKeys() {
        current = generate();
    }

    private static KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void rotate() {
        previous.add(current.getPrivate());
        current = generate();
    }

    String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(current.getPublic().getEncoded());
    }

    /** The text of a Base64 RSA block encrypted with the current public key, or null when it is not one. */
    String decrypt(String base64, String transformation) {
        return decrypt(base64, transformation, current.getPrivate());
    }

    boolean encryptedWithPreviousKey(String base64, String transformation) {
        for (PrivateKey key : previous) {
            if (decrypt(base64, transformation, key) != null) return true;
        }
        return false;
    }

    private static String decrypt(String base64, String transformation, PrivateKey key) {
        if (base64 == null) return null;
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64);
            Cipher cipher = Cipher.getInstance(cipherName(transformation));
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Encrypts text for a device key given as Base64 X.509; null when the key can't be read. */
    static String encryptFor(String devicePublicKey, String text, String transformation) {
        PublicKey key = parsePublicKey(devicePublicKey);
        if (key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(cipherName(transformation));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    static PublicKey parsePublicKey(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            byte[] encoded = Base64.getMimeDecoder().decode(base64);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** As the app reads decryptionAlgorithmType: the part before the first '#'. */
    private static String cipherName(String transformation) {
        int hash = transformation.indexOf('#');
        return hash < 0 ? transformation : transformation.substring(0, hash);
    }
}
