/*
 * A single shared no-op handler for TextFieldValue changes, visible only here.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.text.input.TextFieldValue

private object MobileBankTextFieldPreviewValueChange3 : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) { }
}
