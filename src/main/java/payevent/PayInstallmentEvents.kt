package payevent

import loan.event.StateEvent
import loan.model.LoanPayInstallmentRequestDomainEntity
import loan.model.LoanPaySatchelInstallmentRequest

/*
 * Requests of the pay-installment screen that LoanPayInstallmentViewModel sends (sendAction): the
 * installments fetch that seeds the amount, and the payment from a deposit or from a satchel.
 */

/** A request of the pay-installment screen; sendAction maps each kind to its flow. */
sealed interface StateEventBase : StateEvent

/** Loads the loan's installments; the selected ones' remaining amounts become the amount to pay. */
data class FetchInstallmentsEvent(val loanNumber: String?, val respiteSerial: String?) : StateEventBase {
    override fun getMessage(): String = "خطا در دریافت لیست اقساط"

    override fun getDetail(): String = "FetchInstallmentsEvent"

    override fun isRecoverable(): Boolean = true
}

/** Pays the installment from a deposit (validated first). */
data class PayInstallmentEvent(val payRequest: LoanPayInstallmentRequestDomainEntity) : StateEventBase {
    override fun getMessage(): String = "خطا در پرداخت قسط"

    override fun getDetail(): String = "PayInstallmentEvent"

    override fun isRecoverable(): Boolean = true
}

/** Pays the installment from a satchel-active deposit (validated first). */
data class PaySatchelInstallmentEvent(val payRequest: LoanPaySatchelInstallmentRequest) : StateEventBase {
    override fun getMessage(): String = "خطا در پرداخت قسط"

    override fun getDetail(): String = "PaySatchelInstallmentEvent"

    override fun isRecoverable(): Boolean = true
}
