/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, using the key given to
 * the constructor. encrypt draws a fresh random 16-byte IV, gets an initialised cipher from
 * getCipher, and returns Base64 of the IV followed by the cipher text. decrypt splits that layout
 * apart and reverses each step. Input rejected by ValidationUtil.hasValidValue, and any exception
 * in either direction, yields null; exceptions are also logged.
 */
package mobile.banking.data.common.crypto.implementation

import java.security.Key
import java.security.SecureRandom
import java.security.Security

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import mobile.banking.data.common.crypto.abstraction.SymmetricCryptography
import mobile.banking.util.Log
import mobile.banking.util.ValidationUtil

import org.bouncycastle.jce.provider.BouncyCastleProvider

class SymmetricWithPKCS7CryptographyImpl(
    private val secretKey: SecretKey
) : SymmetricCryptography {

    init {
        // Security.addProvider leaves the provider list unchanged and returns -1 when a provider
        // of the same name is already installed, so each new instance does not add another copy.
        Security.addProvider(BouncyCastleProvider())
    }

    /**
     * Builds a new Cipher on every call, so encrypt and decrypt share no cipher state; purpose is
     * Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE.
     */
    override fun getCipher(purpose: Int, key: Key, iv: IvParameterSpec): Cipher {
        val cipher = Cipher.getInstance(
            "AES/CBC/PKCS7Padding"
        )
        cipher.init(
            purpose,
            key,
            iv
        )
        return cipher
    }

    /**
     * Encrypt a String
     */
    override fun encrypt(data: String?): String? {
        return try {
            // Rejected input returns null straight away, without a log entry.
            if (!ValidationUtil.hasValidValue(data)) return null

            // Random 16-byte IV, prepended to the cipher text
            val soteriaSecurityKey = ByteArray(16)
            SecureRandom().nextBytes(soteriaSecurityKey)
            val soteriaSpec = IvParameterSpec(soteriaSecurityKey)
            val soteriaEncryptCipher = getCipher(
                Cipher.ENCRYPT_MODE,
                secretKey,
                soteriaSpec
            )

            // toByteArray uses UTF-8, and PKCS7 pads to whole 16-byte blocks: 5 input bytes give
            // 16 cipher bytes, and 16 input bytes give 32.
            val soteriaEncryptedKey = soteriaEncryptCipher.doFinal(data?.toByteArray())
            // The result is 16 IV bytes plus the cipher text. For 5 input bytes that is 16 + 16 =
            // 32 bytes, which Base64 turns into 44 characters.
            val soteriaEncryptedData = ByteArray(soteriaSpec.iv.size + soteriaEncryptedKey.size)
            System.arraycopy(
                soteriaSpec.iv,
                0,
                soteriaEncryptedData,
                0,
                soteriaSpec.iv.size
            )
            System.arraycopy(
                soteriaEncryptedKey,
                0,
                soteriaEncryptedData,
                soteriaSpec.iv.size,
                soteriaEncryptedKey.size
            )

            // decrypt must decode with this same Base64 alphabet and padding to recover the bytes.
            @OptIn(ExperimentalEncodingApi::class)
            Base64.encode(soteriaEncryptedData)
        } catch (e: Exception) {
            Log.e(
                SymmetricWithPKCS7CryptographyImpl::class.java.simpleName + ":encrypt",
                e.message
            )
            null
        }

    }

    /**
     * Decrypt a String
     */
    override fun decrypt(encryptedData: String?): String? {
        return try {
            if (!ValidationUtil.hasValidValue(encryptedData)) return null
            // Lets the compiler treat encryptedData as non-null in the Base64.decode call.
            if (encryptedData == null) return null

            // The first 16 bytes hold the IV, the rest is the cipher text
            val soteriaSecurityKey = ByteArray(16)
            @OptIn(ExperimentalEncodingApi::class)
            val soteriaDecodedData: ByteArray = Base64.decode(encryptedData)
            // If the decoded input is shorter than 16 bytes, the size is negative and creating the
            // array throws. The catch then turns this into null.
            val soteriaEncryptedStringData = ByteArray(soteriaDecodedData.size - 16)
            System.arraycopy(
                soteriaDecodedData,
                0,
                soteriaSecurityKey,
                0,
                16
            )
            System.arraycopy(
                soteriaDecodedData,
                16,
                soteriaEncryptedStringData,
                0,
                soteriaDecodedData.size - 16
            )

            val soteriaSpec = IvParameterSpec(soteriaSecurityKey)
            val soteriaDecryptCipher = getCipher(
                Cipher.DECRYPT_MODE,
                secretKey,
                soteriaSpec
            )
            // A wrong key or altered bytes normally fail the padding check here, which ends in the
            // catch and a null result.
            val soteriaDecryptedData: ByteArray =
                soteriaDecryptCipher.doFinal(soteriaEncryptedStringData)

            // String(ByteArray) decodes as UTF-8, which matches the encoding used in encrypt.
            String(soteriaDecryptedData)
        } catch (e: Exception) {
            Log.e(
                SymmetricWithPKCS7CryptographyImpl::class.java.simpleName + ":decrypt",
                e.message
            )
            null
        }
    }
}
