/*
 * Non-recoverable error event for reactivating a source-card model in the hub, holding an optional
 * card and an optional key id.
 */
package app.card.state

import mobile.core.model.card.common.SourceCardResponseDomainModel
import loan.event.StateEvent

data class SourceCardReactivationInHubStateEvent(
        val card: SourceCardResponseDomainModel?,
        val keyId: String?
) : StateEvent {

    override fun getDetail(): String {
        // The prefix matches ReactivationSourceCardInHubStateEvent; a null card makes the detail
        // end in null.
        return "ReactivationSourceCardInHubStateEvent" + card?.cardNumber
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطا در فعالسازی کارت"
    }

    override fun toString(): String {
        // Prints the ReactivationSourceCardInHubStateEvent name in place of this class's own.
        return "ReactivationSourceCardInHubStateEvent(card=$card, keyId=$keyId)"
    }
}
