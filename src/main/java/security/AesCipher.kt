/*
 * Encrypts and decrypts strings with AES in CBC mode under the key given to the constructor. Each
 * message is a Base64 string of a fresh random 16-byte IV followed by the ciphertext, and decrypt
 * splits that layout apart again. Null or empty input gives null, and so does any exception.
 */
package security

import kotlin.io.encoding.Base64 as ByteCodec
import mobile.banking.util.AppHelper
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.SecureRandom
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class AesCipher(val secretKey: SecretKey) {

    /**
     * Registers the Bouncy Castle provider so the AES/CBC/PKCS7Padding transformation can be
     * resolved. If a provider with the same name is already installed, addProvider leaves it in
     * place and returns -1, so creating many instances is harmless.
     */
    init {
        Security.addProvider(BouncyCastleProvider())
    }

    fun encrypt(data: String?): String? {
        try {
            if (!AppHelper.isNotNullOrEmpty(data)) {
                return null
            }

            val ivBytes = ByteArray(16)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(ivBytes)
            val iv = IvParameterSpec(ivBytes)
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            // Padding rounds the input up to the next full 16-byte block. For example, 5 bytes of
            // UTF-8 give 16 bytes of ciphertext, 32 bytes with the IV, and 44 Base64 characters.
            val encrypted: ByteArray = cipher.doFinal(data?.toByteArray(Charsets.UTF_8))
            // The random IV is written in front of the ciphertext
            val aesMessage = ByteArray(iv.iv.size + encrypted.size)
            System.arraycopy(iv.iv, 0, aesMessage, 0, iv.iv.size)
            System.arraycopy(encrypted, 0, aesMessage, iv.iv.size, encrypted.size)
            return ByteCodec.encode(aesMessage)
        } catch (e: Exception) {
            e.message
            return null
        }
    }

    fun decrypt(data: String?): String? {
        try {
            if (!AppHelper.isNotNullOrEmpty(data) || data == null) {
                return null
            }
            // The first 16 bytes of the message carry the IV
            val ivBytes = ByteArray(16)
            val aesMessage: ByteArray = ByteCodec.decode(data)
            // A decoded message shorter than 16 bytes makes this size negative, which throws and
            // returns null. Invalid Base64 fails the same way.
            val encrypted = ByteArray(aesMessage.size - 16)
            System.arraycopy(aesMessage, 0, ivBytes, 0, 16)
            System.arraycopy(aesMessage, 16, encrypted, 0, encrypted.size)
            val ivParameterSpec = IvParameterSpec(ivBytes)
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
            // A wrong key or altered data usually fails the padding check here, and the catch
            // below turns that failure into null.
            return String(cipher.doFinal(encrypted), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
