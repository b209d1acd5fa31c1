package gi0

import okio.Buffer
import okio.Source
import okio.Timeout

/**
 * A response body source of an HTTP/1 exchange: reads from the exchange's source; d is set once
 * closed and a() marks the body complete.
 */
abstract class b_2(@JvmField val codec: h) : Source {

    @JvmField
    var d = false

    override fun read(sink: Buffer, byteCount: Long): Long = codec.source.read(sink, byteCount)

    override fun timeout(): Timeout = codec.source.timeout()

    fun a() {
        codec.bodyComplete = true
    }
}
