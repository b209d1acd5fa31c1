/*
 * Non-recoverable error event for a failed reactivation enrollment of a source-card model, paired
 * with an app URL pattern.
 */
package app.card.state

import mobile.core.model.card.common.SourceCardResponseDomainModel
import loan.event.StateEvent

data class SourceCardReactivationEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appURLPattern: String
) : StateEvent {

    override fun getDetail(): String {
        // The prefix matches CardReactivationEnrollmentStateEvent, so detail strings from the two
        // classes differ only in the appended value.
        return "CardReactivationEnrollmentStateEvent" + card.cardNumber
    }

    /**
     * Not recoverable, so a failed reactivation is not offered a retry.
     */
    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطای فعالسازی در هاب شاپرک"
    }

    override fun toString(): String {
        // Prints the CardReactivationEnrollmentStateEvent name; equals and hashCode still come
        // from both data class fields.
        return "CardReactivationEnrollmentStateEvent(card=$card, appURLPattern=$appURLPattern)"
    }
}
