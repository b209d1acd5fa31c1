package app.card.state

import mobile.banking.entity.EncryptedRecord
import loan.event.StateEvent

data class CardReactivationEnrollmentStateEvent(
        val card: EncryptedRecord,
        val appURLPattern: String
) : StateEvent {

    /**
     * Keyed by accountNumber rather than card number, so each record gets its own event name.
     */
    override fun getDetail(): String {
        return "CardReactivationEnrollmentStateEvent" + card.accountNumber
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطای فعالسازی در هاب شاپرک"
    }
}
