/*
 * Non-recoverable error event for a failed registration enrollment of a source-card model, paired
 * with an app URL pattern.
 */
package app.card.state

import mobile.core.model.card.common.SourceCardResponseDomainModel
import loan.event.StateEvent

data class SourceCardRegisterEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appURLPattern: String
) : StateEvent {

    override fun getDetail(): String {
        // The prefix matches CardRegisterEnrollmentStateEvent, so only the appended card number
        // tells their detail strings apart.
        return "CardRegisterEnrollmentStateEvent" + card.cardNumber
    }

    /**
     * Not recoverable, so a failed registration is not offered a retry.
     */
    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطای احراز هویت در هاب شاپرک"
    }

    override fun toString(): String {
        // Prints the CardRegisterEnrollmentStateEvent name; equals and hashCode still use both
        // fields.
        return "CardRegisterEnrollmentStateEvent(card=$card, appURLPattern=$appURLPattern)"
    }
}
