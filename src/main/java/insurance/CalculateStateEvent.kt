/*
 * A recoverable StateEvent that carries a loan request, with a fixed detail tag and a fixed
 * user-facing error message.
 */
package insurance

import loan.event.StateEvent
import loan.model.LoanRequestApplyLoanRequest

data class CalculateStateEvent(
    val request: LoanRequestApplyLoanRequest
) : StateEvent {
    override fun getDetail(): String = "CalculateLifeInsuranceStateEvent:Calculate"
    override fun getMessage(): String = "خطا در دریافت مبلغ بیمه عمر"
    override fun isRecoverable(): Boolean = true
}
