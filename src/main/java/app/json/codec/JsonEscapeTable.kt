package app.json.codec

/**
 * JSON's string escapes (RFC 8259) for the characters up to '\\': flags[c] is 0 for a character
 * written as is, 1 for one written as its replacement (the \u00XX form of a control character),
 * else the letter that follows the backslash. replacements[c] is the full escape of each.
 */
object JsonEscapeTable {

    @JvmField
    val replacements: Array<String?> = arrayOfNulls<String>('\\'.code + 1).apply {
        for (c in 0..0x1f) {
            this[c] = "\\u" + String.format("%04x", c)
        }
        this['"'.code] = "\\\""
        this['\\'.code] = "\\\\"
        this['\t'.code] = "\\t"
        this['\b'.code] = "\\b"
        this['\n'.code] = "\\n"
        this['\r'.code] = "\\r"
        this[0x0c] = "\\f"
    }

    @JvmField
    val flags: ByteArray = ByteArray('\\'.code + 1).apply {
        for (c in 0..0x1f) {
            this[c] = 1
        }
        this['"'.code] = '"'.code.toByte()
        this['\\'.code] = '\\'.code.toByte()
        this['\t'.code] = 't'.code.toByte()
        this['\b'.code] = 'b'.code.toByte()
        this['\n'.code] = 'n'.code.toByte()
        this['\r'.code] = 'r'.code.toByte()
        this[0x0c] = 'f'.code.toByte()
    }
}
