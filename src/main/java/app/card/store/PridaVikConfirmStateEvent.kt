/*
 * Describes paying an installment request; unlike the other events here, it implements StateEvent
 * directly and is marked recoverable.
 */
package app.card.store

import loan.event.StateEvent
import loan.model.LoanPayInstallmentRequestDomainEntity

data class PridaVikConfirmStateEvent(
    val request: LoanPayInstallmentRequestDomainEntity
) : StateEvent {
    override fun getDetail() = "PridaVikConfirmStateEvent"

    override fun getMessage() = "خطا در تسویه تسهیلات"

    override fun isRecoverable() = true
}
