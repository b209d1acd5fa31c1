package app.destinationcard.events

/**
 * Loads the saved destination cards of the list screen (SymeNexListViewModel): at start, on retry
 * and after the list changed. A failed load may be retried.
 */
object RefreshCardsRequest : DestinationCardErrorState {
    override fun errorMessage(): String = "خطا در دریافت لیست کارت‌ها"

    override fun eventName(): String = "DestinationCardFetch"

    override fun isRetryable(): Boolean = true

    override fun toString(): String = "RefreshCardsRequest"
}
