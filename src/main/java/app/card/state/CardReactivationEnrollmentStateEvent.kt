/*
 * Error event for a failed card reactivation enrollment, holding the encrypted card record and an
 * app URL pattern; isRecoverable always reports false.
 */
package app.card.state

import mobile.banking.entity.EncryptedRecord2
import loan.event.StateEvent

data class CardReactivationEnrollmentStateEvent(
        val card: EncryptedRecord2,
        val appURLPattern: String
) : StateEvent {

    override fun getDetail(): String {
        // The account number follows the class name with no separator.
        return "CardReactivationEnrollmentStateEvent" + card.accountNumber
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطای فعالسازی در هاب شاپرک"
    }
}
