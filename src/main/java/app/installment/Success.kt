/*
 * Carries a paid installment's response as a ResultType.
 */
package app.installment

import loan.model.LoanPayInstallmentResponse

data class Success(val installment: LoanPayInstallmentResponse) : ResultType
