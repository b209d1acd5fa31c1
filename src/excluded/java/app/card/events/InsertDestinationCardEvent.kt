package app.card.events

/**
 * Event that requests adding a destination card; both fields may be null, so handlers must
 * tolerate missing input.
 */
data class InsertDestinationCardEvent(
    val cardNumber: String?, val cardName: String?
) : CardStateEvent {
    override val eventName: String
        get() = "InsertDestinationCardStateEvent"

    override val errorMessage: String
        get() = "خطا در افزودن کارت مقصد"

    override val isRetryable: Boolean
        get() = true

    /**
     * Overrides the data-class toString, so the logged name differs from eventName.
     */
    override fun toString(): String =
        "DestinationCardInsertStateEvent(cardNumber=$cardNumber, cardName=$cardName)"
}
