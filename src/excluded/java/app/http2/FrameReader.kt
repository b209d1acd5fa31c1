package app.http2

import java.io.Closeable
import java.io.IOException

/**
 * Reads an HTTP/2 connection's frames one at a time and hands each to the handler. The first call
 * passes requireSettings = true (the settings preface); false is returned at the end of input.
 */
interface FrameReader : Closeable {
    @Throws(IOException::class)
    fun readFrame(requireSettings: Boolean, handler: Any?): Boolean
}
