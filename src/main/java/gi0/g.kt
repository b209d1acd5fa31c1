package gi0

import okio.Buffer

/**
 * Source that is read until its end. Calls [a] once the input is exhausted, or on [close]
 * when the input was not read to its end.
 */
class g(
    source: h,
) : b_2(source) {
    @JvmField
    var s = false

    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!d) { "closed" }

        // Once the end has been seen, later reads return -1 without touching the source again, so
        // a() runs only once from this path.
        if (s) return -1L

        val read = super.read(sink, byteCount)

        if (read == -1L) {
            s = true
            a()
            return -1L
        }

        return read
    }

    override fun close() {
        if (d) return

        // Fires a() only when input was left unread; a fully read source already fired it in read.
        if (!s) {
            a()
        }

        d = true
    }
}
