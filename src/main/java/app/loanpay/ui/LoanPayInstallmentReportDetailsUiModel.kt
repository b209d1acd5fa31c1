/*
 * Screen state for one loan installment report: the installment, possibly null, and its content
 * state.
 */
package app.loanpay.ui

import app.ui.components.ContentState
import loan.model.LoanPayInstallmentResponse

data class LoanPayInstallmentReportDetailsUiModel(
    val installment: LoanPayInstallmentResponse?,
    val contentState: ContentState,
)
