/*
 * Performs RSA encryption with PKCS#1 v1.5 padding, either with a key pair created inside the
 * Android Keystore under an alias or with a public key given as Base64 text. A keystore round trip
 * calls encryptStringWithRSA, then loadPrivateKey with the same alias, then decryptStringWithRSA,
 * and removeKey deletes the entry. Ciphertext goes out and comes back in as Base64 text.
 */
package mobile.banking.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.text.Charsets
import mobile.banking.util.Log
import mobile.banking.util.AppUtils

object RSADataEncryption {

    /**
     * Creates a new keystore key pair for alias that may only use PKCS#1 padding, then encrypts
     * the UTF-8 bytes of inputString with its public key. PKCS#1 v1.5 fits at most the key length
     * in bytes minus 11, so a 2048-bit key takes 256 - 11 = 245 bytes, and longer input makes
     * doFinal throw.
     */
    fun encryptStringWithRSA(
        inputString: String,
        alias: String,
        keySize: KeySize = KeySize.Key4096
    ): String {
        val keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            "AndroidKeyStore"
        )

        val keyGenParams = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setEncryptionPaddings("PKCS1Padding")
            .setKeySize(keySize.toInt())
            .build()

        keyPairGenerator.initialize(keyGenParams)
        val keyPair = keyPairGenerator.generateKeyPair()
        val publicKey = keyPair.public
        val cipherAlgorithm = initCipherAlgorithm()
        cipherAlgorithm.init(Cipher.ENCRYPT_MODE, publicKey)

        return getBASE64encryptedData(
            encryptedData = encryptWithCipher(
                algorithm = cipherAlgorithm,
                data = inputString.toByteArray()
            )
        )
    }

    /**
     * Expects the Base64 text from encryptStringWithRSA and the private key of the same alias, and
     * reads the decrypted bytes back as UTF-8.
     */
    fun decryptStringWithRSA(encryptedData: String, privateKey: PrivateKey?): String {
        val cipherAlgorithm = initCipherAlgorithm()
        cipherAlgorithm.init(Cipher.DECRYPT_MODE, privateKey)
        return cipherAlgorithm
            .doFinal(
                Base64.decode(encryptedData, Base64.DEFAULT)
            ).toString(Charsets.UTF_8)
    }

    /**
     * Returns null when the alias is absent. If the entry is not a private key entry, such as a
     * secret key, the cast throws ClassCastException.
     */
    fun loadPrivateKey(alias: String): PrivateKey? {
        val keyStore = getAndroidKeyStore()
        return keyStore.takeIf { it.containsAlias(alias) }?.let {
            val entry = it.getEntry(alias, null)
            val privateKeyEntry = entry as KeyStore.PrivateKeyEntry
            privateKeyEntry.privateKey
        }
    }

    /**
     * stringPublicKey is Base64 of an X.509 SubjectPublicKeyInfo DER key. The output uses NO_WRAP,
     * so it is one line without the newlines that DEFAULT inserts.
     */
    fun encryptDataWithRSAPublicKey(data: String, stringPublicKey: String?): String {
        if (AppUtils.hasText(stringPublicKey)) {
            val decodedPublicKey = Base64.decode(stringPublicKey, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(decodedPublicKey)
            val keyFactory = getRSAKeyFactory()
            val publicKey = keyFactory.generatePublic(keySpec)
            val cipherAlgorithm = initCipherAlgorithm()
            cipherAlgorithm.init(Cipher.ENCRYPT_MODE, publicKey)
            return getBASE64encryptedData(
                encryptedData = encryptWithCipher(
                    algorithm = cipherAlgorithm,
                    data = data.toByteArray()
                ), flag = Base64.NO_WRAP
            )
        }
        return data
    }

    fun removeKey(alias: String) {
        val keyStore = getAndroidKeyStore()
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
            Log.e("removeKey", "Key deleted successfully.")
        } else {
            Log.e("removeKey", "Key not found in Keystore.")
        }
    }


    private fun getRSAKeyFactory(): KeyFactory =
        KeyFactory.getInstance("RSA")

    /**
     * This padding must match the PKCS1Padding set at key generation, or keystore keys reject
     * init.
     */
    private fun initCipherAlgorithm(): Cipher =
        Cipher.getInstance("RSA/ECB/PKCS1PADDING")

    private fun encryptWithCipher(algorithm: Cipher, data: ByteArray): ByteArray =
        algorithm.doFinal(data)

    private fun getBASE64encryptedData(
        encryptedData: ByteArray,
        // base64 convert flag
        flag: Int = Base64.DEFAULT
    ): String =
        Base64.encodeToString(encryptedData, flag) ?: throw NullPointerException(
            "BASE64 encrypted data is null"
        )

    /**
     * load(null) must run before any lookup, because the Android Keystore takes no input stream.
     */
    private fun getAndroidKeyStore(): KeyStore {
        return KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
    }
}
