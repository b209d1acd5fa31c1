package app.http2

import java.io.IOException

/**
 * An HTTP/2 connection as ActionThunk's frame-reading arm sees it: when reading ends it is closed
 * with one code for the connection, one for its open streams and the read failure, if any.
 */
interface FrameConnection {
    fun closeWithErrors(connectionCode: Http2ErrorCode, streamCode: Http2ErrorCode, cause: IOException?)
}
