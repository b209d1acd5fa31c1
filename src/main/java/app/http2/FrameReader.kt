package app.http2

import java.io.Closeable
import java.io.IOException

/**
 * Written from its caller (app.ui.selection.ActionThunk's frame-reading case): reads one HTTP/2 frame and hands it to
 * [handler]; false at the end of input. With [requireSettings] the frame must be the SETTINGS preface.
 */
interface FrameReader : Closeable {
    @Throws(IOException::class)
    fun readFrame(requireSettings: Boolean, handler: Any?): Boolean
}
