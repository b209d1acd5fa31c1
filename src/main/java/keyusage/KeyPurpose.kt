package keyusage

import android.security.keystore.KeyProperties

/**
 * The purposes a key-store key pair is made for (KeyPairCreator.generateKeyPair2): ENCRYPTION is
 * encrypt and decrypt, the purposes RSADataEncryption gives its key-store RSA key.
 */
enum class KeyPurpose(private val purposes: Int) {
    ENCRYPTION(KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT);

    /** The KeyProperties purpose flags for KeyGenParameterSpec.Builder. */
    fun flags(): Int = purposes
}
