package codec

import rsa.RsaCipher

/**
 * The decoding of the app's Base64 public keys (AppDefaults.publicKeys) that mobile.banking.entity.EncryptedRecord
 * writes into each stored record: the tree's one reading of those keys, RsaCipher.decodeKey.
 */
object KeyDecoder {
    @JvmStatic
    fun decode(key: String): ByteArray = RsaCipher.decodeKey(key)
}
