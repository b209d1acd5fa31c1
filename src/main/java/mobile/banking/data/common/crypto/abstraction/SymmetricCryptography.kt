package mobile.banking.data.common.crypto.abstraction

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Symmetric encryption of the cached values (card and IBAN numbers and names); the cache mappers
 * encrypt before storing and decrypt after reading. A value that cannot be handled gives null.
 */
interface SymmetricCryptography {

    fun getCipher(purpose: Int, key: Key, iv: IvParameterSpec): Cipher

    fun encrypt(data: String?): String?

    fun decrypt(encryptedData: String?): String?
}
