package app.card.state

import mobile.banking.entity.EncryptedRecord
import transfer.ceiling.result.StateEvent

data class CardRegisterEnrollmentStateEvent(
        val card: EncryptedRecord,
        val appUrlPattern: String
) : StateEvent() {

    /**
     * Keyed by accountNumber; this shares its name prefix with
     * SourceCardRegisterEnrollmentStateEvent.
     */
    override fun getEventName(): String {
        return "CardRegisterEnrollmentStateEvent" + card.accountNumber
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getErrorTitle(): String {
        return "خطا در احرازهویت کارت"
    }
}
