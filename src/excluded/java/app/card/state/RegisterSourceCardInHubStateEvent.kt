package app.card.state

import mobile.banking.entity.EncryptedRecord2
import transfer.ceiling.result.StateEvent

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
) : StateEvent() {
    /**
     * The card's account number is appended; with a null card the text "null" is appended instead.
     */
    override val eventName: String
        get() = "RegisterSourceCardInHubStateEvent" + card?.accountNumber
    /**
     * Not recoverable, so a failed hub registration is not offered a retry.
     */
    override val isRecoverable: Boolean
        get() = false

    override fun getErrorMessage(): String {
        return "خطا در احراز هویت کارت"
    }

}
