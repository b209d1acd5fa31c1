package app.card.state

import mobile.core.model.card.common.SourceCardResponseDomainModel
import transfer.ceiling.result.StateEvent

data class SourceCardReactivationEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appURLPattern: String
) : StateEvent() {

    /**
     * Card number is appended so that each card gets a distinct event name.
     */
    override fun getEventName(): String {
        return "CardReactivationEnrollmentStateEvent" + card.cardNumber
    }

    /**
     * Not cancelable, so a reactivation already in progress runs to completion.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun getErrorTitle(): String {
        return "خطای فعالسازی در هاب شاپرک"
    }

    /**
     * Overridden to print the older "CardReactivationEnrollmentStateEvent" name, not this class
     * name.
     */
    override fun toString(): String {
        return "CardReactivationEnrollmentStateEvent(card=$card, appURLPattern=$appURLPattern)"
    }
}
