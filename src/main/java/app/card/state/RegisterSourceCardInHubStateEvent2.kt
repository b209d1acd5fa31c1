/*
 * Non-recoverable error event for registering a source card in the hub, holding an optional card
 * model and an optional key id.
 */
package app.card.state

import mobile.core.model.card.common.SourceCardResponseDomainModel
import loan.event.StateEvent

data class RegisterSourceCardInHubStateEvent2(
    val card: SourceCardResponseDomainModel?,
    val keyId: String?
) : StateEvent {

    override fun getDetail(): String {
        // A null card makes the detail end in the text null.
        return "RegisterSourceCardInHubStateEvent" + card?.cardNumber
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطا در احرازهویت کارت"
    }

    /**
     * Prints the name without the 2 suffix; equals and hashCode still use both fields.
     */
    override fun toString(): String {
        return "RegisterSourceCardInHubStateEvent(card=$card, keyId=$keyId)"
    }
}
