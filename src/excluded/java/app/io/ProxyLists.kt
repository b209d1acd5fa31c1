package app.io

import java.io.Closeable
import java.io.IOException

/** Stream helpers for the connection code (ActionThunk's frame-reading arm closes its reader here). */
object ProxyLists {

    /** Closes the closeable, ignoring a failure to close; null is allowed. */
    fun closeSilently(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: IOException) {
        }
    }
}
