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
)
