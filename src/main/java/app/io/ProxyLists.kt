package app.io

import java.io.Closeable

/** Written from its caller (app.ui.selection.ActionThunk). */
object ProxyLists {
    /** Closes [closeable], ignoring any failure to close (a RuntimeException is passed on). */
    @JvmStatic
    fun closeSilently(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
