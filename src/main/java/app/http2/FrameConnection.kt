package app.http2

import java.io.IOException

/**
 * Written from its caller (app.ui.selection.ActionThunk's frame-reading case): the HTTP/2 connection the frames are
 * read for, closed with a connection code, a code for its open streams and the failure that ended reading, if any.
 */
interface FrameConnection {
    fun closeWithErrors(connectionCode: Http2ErrorCode, streamCode: Http2ErrorCode, cause: IOException?)
}
