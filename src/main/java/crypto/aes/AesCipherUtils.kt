/*
 * Builds an AES/CBC/PKCS5Padding Cipher whose key is hashed from a password and whose IV is a
 * fixed string, so one password gives matching encrypt and decrypt ciphers.
 */
package crypto.aes

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipherUtils {

    /**
     * UTF-8 keeps the password and IV bytes independent of the platform charset.
     */
    @JvmField
    val charset: Charset = StandardCharsets.UTF_8

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun createCipher(mode: Int, password: String): Cipher {
        var secretKeySpec: SecretKeySpec? = null
        try {
            // AES key: first 16 bytes of the SHA-256 hash of the password
            val passwordBytes = password.toByteArray(charset)
            val messageDigest = MessageDigest.getInstance("SHA-256")
            val digest = messageDigest?.digest(passwordBytes)
            // SHA-256 yields 32 bytes, and the first 16 make a 128-bit AES key.
            val keyBytes = digest?.copyOf(16)
            secretKeySpec = SecretKeySpec(keyBytes, "AES/CBC/PKCS5Padding")
        } catch (e: NoSuchAlgorithmException) {
            AesCipherUtils::class.simpleName
            e.message
        }
        // The 16-character ASCII literal gives the 16-byte IV that CBC needs.
        val ivParameterSpec = IvParameterSpec("encryptionIntVec".toByteArray(charset))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The mode, such as Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE, decides the direction.
        cipher.init(mode, secretKeySpec, ivParameterSpec)
        return cipher
    }
}
