package app.card.state

import mobile.core.model.card.common.SourceCardResponseDomainModel
import transfer.ceiling.result.StateEvent

data class SourceCardRegisterEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appURLPattern: String
) : StateEvent() {

    /**
     * Card number is appended so that each card gets a distinct event name.
     */
    override fun getEventName(): String {
        return "CardRegisterEnrollmentStateEvent" + card.cardNumber
    }

    /**
     * Not cancelable, so a registration already in progress runs to completion.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun getErrorTitle(): String {
        return "خطای احراز هویت در هاب شاپرک"
    }

    /**
     * Overridden to print the older "CardRegisterEnrollmentStateEvent" name, not this class name.
     */
    override fun toString(): String {
        return "CardRegisterEnrollmentStateEvent(card=$card, appURLPattern=$appURLPattern)"
    }
}
