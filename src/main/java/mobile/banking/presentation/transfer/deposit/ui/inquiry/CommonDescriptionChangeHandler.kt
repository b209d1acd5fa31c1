/*
 * Function object that forwards every edited common description TextFieldValue, text and selection
 * alike, unchanged to the stored callback.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue

private class CommonDescriptionChangeHandler(
    private val onCommonDescriptionChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = onCommonDescriptionChanged(value)
}
