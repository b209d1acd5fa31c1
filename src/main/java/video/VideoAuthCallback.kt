package video

/** The video authentication screen's prompt actions: the prompt dismissed, or a retry asked for. */
interface VideoAuthCallback {
    fun onDismiss()

    fun onRetry()
}
