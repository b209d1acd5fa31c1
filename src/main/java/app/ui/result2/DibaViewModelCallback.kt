package app.ui.result2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel

class DibaViewModelCallback(
    val viewModel: DibaViewModel
) : (String?) -> Unit {
    /**
     * A null result is ignored and leaves the current Belnotix id as it is. A non-null value replaces
     * the field and puts the caret at its end.
     */
    override fun invoke(value: String?) {
        value?.let {
            viewModel.onBelnotixIdChanged(TextFieldValue(it, selection = TextRange(it.length)))
        }
    }
}
