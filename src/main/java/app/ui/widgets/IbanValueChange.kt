package app.ui.widgets

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The IBAN field's value-change handler (JCIbanNumber in IbanFieldKt): reports the new value, and
 * once an edit has just reached the IBAN's full length moves focus to the next field when
 * [moveFocusDown] is set, as mobile.module.compose.widgets.JCIbanNumber does. The length is the
 * 24 the destination-IBAN form gives that twin field.
 */
class IbanValueChange(
    private val onIbanChanged: (TextFieldValue) -> Unit,
    private val ibanNumber: TextFieldValue,
    private val moveFocusDown: Boolean,
    private val focusManager: FocusManager,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onIbanChanged(value)
        val enteredLength = value.text.length
        if (enteredLength == IBAN_LENGTH && enteredLength > ibanNumber.text.length && moveFocusDown) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }

    private companion object {
        const val IBAN_LENGTH = 24
    }
}
