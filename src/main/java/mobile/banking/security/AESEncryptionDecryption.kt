/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. Both public calls run the same path: prepareSecreteKey hashes the key
 * string with SHA-256 and keeps the first 16 bytes, initIvSpec supplies a fixed IV, and initCipher
 * builds a fresh Cipher for each call, so no cipher state is shared between calls. Any failure, or
 * an input that ValidationUtil.hasValidValue rejects, is logged and yields an empty string instead
 * of throwing. The nested object holds self-checks that return Boolean.
 */
package mobile.banking.security

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.JvmStatic

import mobile.banking.util.Log
import mobile.banking.util.ValidationUtil

@Deprecated("Please don't use encryption anymore, AES/CBC/PKCS5Padding is vulnerable")
object AESEncryptionDecryption {
  /**
   * The IV is the UTF-8 bytes of this constant, so the same key and plaintext always give the same
   * output; the known-answer checks below depend on that.
   */
  private val initVector = "encryptionIntVec"

  private val charSet = StandardCharsets.UTF_8

  private fun initIvSpec(): IvParameterSpec {
    return IvParameterSpec(initVector.toByteArray(charSet))
  }

  private fun initCipher(
    iv: IvParameterSpec,
    cipherMode: Int,
    secretKeySpec: SecretKeySpec?
  ): Cipher {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(cipherMode, secretKeySpec, iv)
    return cipher
  }

  private fun prepareCipher(secretKey: String, cipherMode: Int): Cipher {
    val secretKeySpec = prepareSecreteKey(secretKey)
    val iv = initIvSpec()
    return initCipher(iv, cipherMode, secretKeySpec)
  }

  /**
   * Any key string maps to a 16-byte AES key. For example, a 10-character key gives a 32-byte
   * SHA-256 digest, and copyOf(16) keeps its first 16 bytes. The result is null only if SHA-256 is
   * unavailable; initCipher then fails, and the caller's catch turns that failure into an empty
   * string.
   */
  private fun prepareSecreteKey(secretKey: String): SecretKeySpec? {
    var secretKeySpec: SecretKeySpec? = null
    try {
      var key = secretKey.toByteArray(charSet)
      var sha = MessageDigest.getInstance("SHA-256")
      key = sha.digest(key)
      key = key.copyOf(16)
      secretKeySpec = SecretKeySpec(key, "AES/CBC/PKCS5Padding")
    } catch (e: NoSuchAlgorithmException) {
      Log.e(this::class.simpleName, e.message)
    }
    return secretKeySpec
  }

  @JvmStatic
  fun encrypt(plainText: String, secretKey: String): String {
    var encodedText = ""
    try {
      if (ValidationUtil.hasValidValue(plainText)
          && ValidationUtil.hasValidValue(secretKey)
      ) {

        val cipher = prepareCipher(secretKey, Cipher.ENCRYPT_MODE)
        val byteEncrypted = cipher.doFinal(plainText.toByteArray(charSet))

        encodedText = getEncodedText(byteEncrypted)
      }
    } catch (e: Exception) {
      Log.e(this.javaClass.simpleName, e.message)
    }
    return encodedText
  }

  @JvmStatic
  fun decrypt(encryptedText: String?, secretKey: String): String {
    var decodedText = ""
    try {
      if (ValidationUtil.hasValidValue(encryptedText)
          && ValidationUtil.hasValidValue(secretKey)
      ) {
        val cipher = prepareCipher(secretKey, Cipher.DECRYPT_MODE)
        val byteEncrypted = cipher.doFinal(getDecodedByteArray(encryptedText!!))
        decodedText = String(byteEncrypted)
      }
    } catch (e: Exception) {
      Log.e(this.javaClass.simpleName, e.message)
    }
    return decodedText
  }

  private fun getDecodedByteArray(encryptedText: String): ByteArray? {
    return Base64.getDecoder().decode(encryptedText)
  }

  private fun getEncodedText(byteEncrypted: ByteArray): String {
    return Base64.getEncoder().encodeToString(byteEncrypted)
  }

  /**
   * Runtime self-checks that return true when the behaviour is as expected, rather than asserting,
   * so a caller must inspect each result.
   */
  object AESEncryptDecryptTest {

    /**
     * Check if the encrypted text return is an empty string.
     */
    @JvmStatic
    fun testEncryptStringValueWithEmptySecretKeyReturnEmptyString(): Boolean {
      return encrypt("ddddddddddddd", "").isEmpty()
    }

    /**
     * Check if the encrypted text return is a empty string.
     */
    @JvmStatic
    fun testEncryptEmptyStringValueWithEmptySecretKeyReturnEmptyString(): Boolean {
      return encrypt("", "").isEmpty()
    }

    /**
     * Check if the encrypted text return is an empty string.
     */
    @JvmStatic
    fun testEncryptEmptyStringValueWithSecretKeyReturnEmptyString(): Boolean {
      return encrypt("", "hddhdhdhdh").isEmpty()
    }

    /**
     * Check if the encrypted method run properly.
     */
    @JvmStatic
    fun testEncryptStringValueWithOneWordStringSecretKeyReturnEncryptedString(): Boolean {
      return encrypt("1", "hddhdhdhdh").isNotEmpty()
    }

    /**
     * Check if the encrypted method return is not empty.
     */
    @JvmStatic
    fun testEncryptStringValueWithMultiLetterStringSecretKeyReturnEncryptedString(): Boolean {
      return encrypt("1asgsgt6446==2", "hddhdhdhdh").isNotEmpty()
    }

    /**
     * Check if the encrypt and decrypt method working properly.
     */
    @JvmStatic
    fun testEncryptAndDecryptReturnTrueValue(): Boolean {
      return "nvjd7893nj35==5398221!!" == decrypt(
          encrypt("nvjd7893nj35==5398221!!", "kfjg[dagetogkpogetekpm23525"),
          "kfjg[dagetogkpogetekpm23525"
      )
    }

    /**
     * Check if the encrypt and decrypt method working properly after change key.
     */
    @JvmStatic
    fun testEncryptAndDecryptWithDifferentKeyReturnWrongValue(): Boolean {
      return "nvjd7893nj35==5398221!!" != decrypt(
          encrypt("nvjd7893nj35==5398221!!", "kfjg[dagetogkpogetekpm23525"),
          "thfhfghfghfhgfhfhf75"
      )
    }

    /**
     * Known-answer check: the 24-character plaintext pads to 32 bytes, which matches the
     * 44-character expected Base64. It passes only while key derivation, IV and charset stay
     * unchanged.
     */
    @JvmStatic
    fun testEncryptedWithKeyReturnTrueValue(): Boolean {
      val plainText = "U0RGUkJLVjZJZ0hjS0pVPQ=="
      val secretKey = "4aa4ddb913b60b93"
      val encryptedString = "f0ckv4HEr/FrX/LWOwDPSWG8w4G1kWuakt4Eg3Q8xaY="

      return encrypt(plainText, secretKey) == encryptedString
    }

    /**
     * Decrypting the same known vector must give back the plaintext, which checks the decrypt path
     * independently of encrypt.
     */
    @JvmStatic
    fun testDecryptedWithKeyReturnTrueValue(): Boolean {
      val encryptedString = "f0ckv4HEr/FrX/LWOwDPSWG8w4G1kWuakt4Eg3Q8xaY="
      val secretKey = "4aa4ddb913b60b93"
      val plainText = "U0RGUkJLVjZJZ0hjS0pVPQ=="

      return decrypt(encryptedString, secretKey) == plainText
    }
  }
}
