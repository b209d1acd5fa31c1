package app.card.state

import mobile.banking.entity.EncryptedRecord
import transfer.ceiling.result.StateEvent

data class CardReactivationEnrollmentStateEvent(
        val card: EncryptedRecord,
        val appURLPattern: String
) : StateEvent() {

    /**
     * Keyed by accountNumber rather than card number, so each record gets its own event name.
     */
    override fun getEventName(): String {
        return "CardReactivationEnrollmentStateEvent" + card.accountNumber
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getErrorTitle(): String {
        return "خطای فعالسازی در هاب شاپرک"
    }
}
