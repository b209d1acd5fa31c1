package app.card.state

import mobile.banking.entity.EncryptedRecord2
import loan.event.StateEvent

/**
 * State event for registering a source card in the hub.
 *
 * @property card the source card
 * @property keyId the key id
 *
 */
data class RegisterSourceCardInHubStateEvent(
    val card: EncryptedRecord2?,
    val keyId: String?
) : StateEvent {
    /**
     * The card's account number is appended; with a null card the text "null" is appended instead.
     */
    override fun getDetail(): String =
        "RegisterSourceCardInHubStateEvent" + card?.accountNumber
    /**
     * Not recoverable, so a failed hub registration is not offered a retry.
     */
    override fun isRecoverable(): Boolean =
        false

    override fun getMessage(): String {
        return "خطا در احراز هویت کارت"
    }

}
