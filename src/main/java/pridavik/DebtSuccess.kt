/*
 * Result state that holds the remaining loan debt, which may be null.
 */
package pridavik

import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity

data class DebtSuccess(
    val debt: LoanRemainingDebtResponseDomainEntity?
) : PridaVikResult()
