package app.card.state

import mobile.banking.entity.EncryptedRecord
import transfer.ceiling.result.StateEvent

/**
 * Keyed by accountNumber; a null card gives a name ending in "null".
 */
data class ReactivationSourceCardInHubStateEvent(
        val card: EncryptedRecord?,
        val keyId: String?
) : StateEvent() {

    override fun getEventName(): String {
        return "ReactivationSourceCardInHubStateEvent" + card?.accountNumber
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getErrorTitle(): String = "خطا در فعالسازی کارت"
}
