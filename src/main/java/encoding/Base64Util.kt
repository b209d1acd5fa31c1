package encoding

import app.codec.base64.Base64Codec
import org.bouncycastle.util.Strings

/**
 * Text and byte conversions used next to the Base64 codec (app.codec.base64.Base64Codec): a
 * String becomes its UTF-8 bytes and bytes become a UTF-8 String, as the record store, the legacy
 * transport replies and the hashed numbers need, and a Base64 text becomes the bytes it encodes.
 * Written from its callers; the work is handed on to BouncyCastle's Strings and the codec.
 */
object Base64Util {

    /** The system's line separator, as BouncyCastle's Strings gives it (PemWriter reads it). */
    @JvmField
    val lineSeparator: String = Strings.lineSeparator()

    /** UTF-8 bytes of [text]; the record entities store their comma-joined fields this way. */
    @JvmStatic
    fun encode(text: String): ByteArray = Strings.toUTF8ByteArray(text)

    /** The String of UTF-8 [bytes], for example the Base64 text the codec produced. */
    @JvmStatic
    fun encode(bytes: ByteArray): String = Strings.fromUTF8ByteArray(bytes)

    /** The String of stored or received UTF-8 [bytes]. */
    @JvmStatic
    fun decode(bytes: ByteArray): String = Strings.fromUTF8ByteArray(bytes)

    /**
     * The bytes the Base64 [text] encodes: a value sealed and Base64 encoded
     * (BankingUtils.decryptBytesToString), the issued certificate. Plain text goes through [toBytes].
     */
    @JvmStatic
    fun decode(text: String): ByteArray = Base64Codec.decode(text)

    @JvmStatic
    fun toBytes(text: String): ByteArray = Strings.toUTF8ByteArray(text)

    @JvmStatic
    fun toText(bytes: ByteArray): String = Strings.fromUTF8ByteArray(bytes)

    @JvmStatic
    fun asString(bytes: ByteArray): String = Strings.fromUTF8ByteArray(bytes)

    @JvmStatic
    fun bytesToString(bytes: ByteArray): String = Strings.fromUTF8ByteArray(bytes)

    @JvmStatic
    fun decodeToString(bytes: ByteArray): String = Strings.fromUTF8ByteArray(bytes)

    @JvmStatic
    fun toBase64String(bytes: ByteArray): String = Strings.fromUTF8ByteArray(bytes)

    /** UTF-8 bytes of [chars]. */
    @JvmStatic
    fun encodeChars(chars: CharArray): ByteArray = Strings.toUTF8ByteArray(chars)

    /** Lower case of [text] (ASCII letters only), as the X.500 name canonicalisation needs. */
    @JvmStatic
    fun normalize(text: String): String = Strings.toLowerCase(text)
}
