package deposit.transfer.inquiry

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel

/**
 * Written from its caller (DepositInquiryConsumer case 16): puts a whole amount into the deposit transfer inquiry,
 * as case 14 does for a typed one: the amount field shows it (caret at its end) and the view state keeps the same
 * text, so the field and the state never differ.
 */
internal fun ApplyAmount(amount: Int, viewModel: TaldeTroInquiryViewModel) {
    val text = amount.toString()
    viewModel.amountText.value = TextFieldValue(text, TextRange(text.length))
    viewModel.setViewState(viewModel.getViewStateOrDefault().copy(amount = text))
}
