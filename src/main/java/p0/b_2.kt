package p0

/**
 * JSON string escapes of the ASCII range (RFC 8259), indexed by the character: control characters as
 * \u00XX (or their short forms), the quote and the backslash escaped, every other character null (copied
 * as it is). io.sentry.clientreport.d_2.createOptions writes quoted names with it.
 */
object b_2 {
    @JvmField
    val t: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (i in 0..0x1f) {
            table[i] = String.format("\\u%04x", i)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[0x0c] = "\\f"
    }
}
