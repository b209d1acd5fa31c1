package billreport2

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import bill.payment.BillPaymentReportDomainEntity

/**
 * The list of bill payment reports is nullable; null and empty are both possible.
 */
data class RenvoLixUiModel(
    val list: List<BillPaymentReportDomainEntity>?,
    val contentState: ContentState,
    val searchValue: TextFieldValue,
    val isSearchMode: Boolean,
)
