package loanpay.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import loan.model.LoanPayInstallmentResponse

/**
 * A null list is distinct from an empty one; contentState says which applies.
 */
data class LoanPayInstallmentListReportUiModel(
    val list: List<LoanPayInstallmentResponse>?,
    val contentState: ContentState,
    val searchValue: TextFieldValue,
    val isSearchMode: Boolean,
) {
    /** The list's rows for the report list screen (JCLoanPayInstallmentReportListContent), one per payment. */
    val reports: List<LoanPayInstallmentReportUiModel>
        get() = list.orEmpty().map { LoanPayInstallmentReportUiModel.of(it) }

    /** Whether [report]'s payment is selected (null when the list no longer holds it). */
    fun isReportSelected(report: LoanPayInstallmentReportUiModel): Boolean? =
        list?.firstOrNull { it.id == report.reportId }?.isSelected
}
