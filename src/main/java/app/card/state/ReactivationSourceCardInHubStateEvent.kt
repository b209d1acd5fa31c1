/*
 * Non-recoverable error event for reactivating a card in the hub, holding an optional encrypted
 * card and an optional key id.
 */
package app.card.state

import mobile.banking.entity.EncryptedRecord2
import loan.event.StateEvent

data class ReactivationSourceCardInHubStateEvent(
        val card: EncryptedRecord2?,
        val keyId: String?
) : StateEvent {

    override fun getDetail(): String {
        // A null card makes the detail end in the text null.
        return "ReactivationSourceCardInHubStateEvent" + card?.accountNumber
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String = "خطا در فعالسازی کارت"
}
