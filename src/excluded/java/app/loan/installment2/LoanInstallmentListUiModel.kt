package app.loan.installment2

import loan.model.LoanFilter
import app.ui.components.ContentState

/**
 * fetchType records which loan filter produced this list of installments.
 */
data class LoanInstallmentListUiModel(
    val installments: List<LoanInstallmentListUiModelInner>,
    val contentState: ContentState,
    val fetchType: LoanFilter
)
