package mobile.banking.security

import java.security.SecureRandom

/**
 * The symmetric key a card transaction's report carries (CardTransactionActivity stores it
 * Base64-encoded on the report before the request goes out).
 */
object Symmetric {
  private val random = SecureRandom()

  /** A fresh random key of [bits] bits, e.g. 128 gives 16 bytes. */
  @JvmStatic
  fun generateDESKey(bits: Int): ByteArray {
    val key = ByteArray(bits / 8)
    random.nextBytes(key)
    return key
  }
}
