/*
 * A private object that can be passed as a TextFieldValue callback and does nothing.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.text.input.TextFieldValue

private object MobileBankTextFieldPreviewValueChange4 : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) { }
}
