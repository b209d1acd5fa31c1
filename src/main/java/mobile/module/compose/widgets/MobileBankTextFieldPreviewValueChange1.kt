/*
 * A private singleton callback that accepts a TextFieldValue and ignores it.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.text.input.TextFieldValue

private object MobileBankTextFieldPreviewValueChange1 : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {}
}
