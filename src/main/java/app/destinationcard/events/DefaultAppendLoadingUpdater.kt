package app.destinationcard.events

/**
 * The destination card list fetch of the select screen: DestinationCardSelectViewModel runs it
 * when the screen opens (DelayedRefreshCoroutine, SelectScreenCollector) and after a change.
 * No text of its own stands in the tree, so a failed fetch shows the server's message. Fetching
 * the list again is allowed.
 */
object DefaultAppendLoadingUpdater : DestinationCardStateEvent, CardFilter {
    override fun errorMessage(): String = ""

    override fun eventName(): String = "DefaultAppendLoadingUpdater"

    override fun isRetryable(): Boolean = true

    // As a CardFilter (collectTarget's request event) it tells the same text, name and retry.
    override fun getMessage(): String = errorMessage()

    override fun getDetail(): String = eventName()

    override fun isRecoverable(): Boolean = isRetryable()
}
