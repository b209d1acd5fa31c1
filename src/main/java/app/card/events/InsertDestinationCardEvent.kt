/*
 * Describes adding a destination card by number and name, both nullable, with a fixed detail tag,
 * Persian error text and a recoverable flag.
 */
package app.card.events

data class InsertDestinationCardEvent(
    val cardNumber: String?, val cardName: String?
) : CardStateEvent {
    override fun getDetail(): String =
        "InsertDestinationCardStateEvent"

    override fun getMessage(): String =
        "خطا در افزودن کارت مقصد"

    override fun isRecoverable(): Boolean =
        true

    /**
     * Replaces the generated toString with its own label listing both fields.
     */
    override fun toString(): String =
        "DestinationCardInsertStateEvent(cardNumber=$cardNumber, cardName=$cardName)"
}
