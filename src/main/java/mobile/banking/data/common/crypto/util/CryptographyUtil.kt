/*
 * Turns a text key into a SecretKey of exactly keySize bytes. The text is repeated until it has at
 * least keySize characters. Its UTF-8 bytes are then cut to the first keySize bytes and wrapped
 * for the given algorithm name.
 */
package mobile.banking.data.common.crypto.util

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import mobile.banking.util.Log

object CryptographyUtil {

    private fun getPaddedSecretKey(
        secretKey: String,
        keySize: Int
    ) : String {
        try {
            val maxSecretKeyLength = keySize
            var paddedKey = secretKey
            val secretKeyLength = secretKey.length

            // Repeat the key until it covers keySize characters
            if (secretKeyLength < maxSecretKeyLength) {
                val stringBuilder = StringBuilder(secretKey)
                var remainingLength = maxSecretKeyLength - secretKeyLength
                // Example: "abc" with keySize 8 leaves 5 to cover. One append gives 6 characters
                // with 2 left, and a second append gives "abcabcabc" with -1 left, so the loop
                // stops.
                while (remainingLength > 0) {
                    stringBuilder.append(secretKey)
                    remainingLength -= secretKeyLength
                }
                paddedKey = stringBuilder.toString()
            }

            return paddedKey
        } catch (e : Exception) {
            Log.e("getPaddedSecretKey", e.message)
            return secretKey
        }
    }

    fun getSecretKey(
        secretKey: String,
        keySize : Int,
        algorithm: String
    ) : SecretKey {
        val maxSecretKeyLength = keySize
        val secretKeyStr = getPaddedSecretKey(
            secretKey = secretKey, keySize = maxSecretKeyLength
        )
        val keyData = secretKeyStr.toByteArray()
        // Keeps only the first keySize bytes. From the "abcabcabc" example, keySize 8 gives
        // "abcabcab", and a 20-character key with keySize 16 loses its last 4 characters.
        return SecretKeySpec(keyData, 0, maxSecretKeyLength, algorithm)
    }
}
