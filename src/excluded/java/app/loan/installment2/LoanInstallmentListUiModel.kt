package app.loan.installment2

import loan.model.LoanFilter
import app.ui.components.ContentState
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * fetchType records which loan filter produced this list of installments.
 */
data class LoanInstallmentListUiModel(
    val installments: List<LoanInstallmentResponseDomainEntity>,
    val contentState: ContentState,
    val fetchType: LoanFilter
)
