/*
 * Error event for a failed card registration enrollment, holding the encrypted card record and an
 * app URL pattern; isRecoverable always reports false.
 */
package app.card.state

import mobile.banking.entity.EncryptedRecord2
import loan.event.StateEvent

data class CardRegisterEnrollmentStateEvent(
        val card: EncryptedRecord2,
        val appUrlPattern: String
) : StateEvent {

    override fun getDetail(): String {
        // The account number is appended directly after the class name.
        return "CardRegisterEnrollmentStateEvent" + card.accountNumber
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطا در احرازهویت کارت"
    }
}
