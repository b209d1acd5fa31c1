package app.destinationcard.events

/**
 * The destination card list fetch of the select screen: DestinationCardSelectViewModel runs it
 * when the screen opens (DelayedRefreshCoroutine, SelectScreenCollector) and after a change.
 * No text of its own stands in the tree, so a failed fetch shows the server's message. Fetching
 * the list again is allowed.
 */
object DefaultAppendLoadingUpdater : DestinationCardStateEvent {
    override fun errorMessage(): String = ""

    override fun eventName(): String = "DefaultAppendLoadingUpdater"

    override fun isRetryable(): Boolean = true
}
