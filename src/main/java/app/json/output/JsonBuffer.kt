package app.json.output

/**
 * A growable character buffer that JSON text is written into (JsonValueWriter kind 2): chars holds
 * the text, length how much of it is used.
 */
class JsonBuffer {

    var chars: CharArray = CharArray(128)

    var length: Int = 0

    /** Makes room for additional more characters after the first oldSize ones. */
    fun ensureCapacity(oldSize: Int, additional: Int) {
        val needed = oldSize + additional
        if (chars.size < needed) {
            chars = chars.copyOf(maxOf(needed, chars.size * 2))
        }
    }

    fun append(text: String) {
        ensureCapacity(length, text.length)
        text.toCharArray(chars, length, 0, text.length)
        length += text.length
    }

    override fun toString(): String = String(chars, 0, length)
}
