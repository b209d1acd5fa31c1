/*
 * State event for adding a destination card with a number and a name, either of which may be null;
 * its message and event name are fixed, and isRetryable returns true.
 */
package app.destinationcard.events

data class InsertDestinationCardStateEvent(val cardNumber: String?, val cardName: String?) :
    DestinationCardStateEvent {
    override fun errorMessage(): String {
        return "خطا در افزودن کارت مقصد"
    }

    override fun eventName(): String {
        return "InsertDestinationCardStateEvent"
    }

    override fun isRetryable(): Boolean {
        return true
    }

    override fun toString(): String {
        return "DestinationCardInsertStateEvent(cardNumber=$cardNumber, cardName=$cardName)"
    }
}
