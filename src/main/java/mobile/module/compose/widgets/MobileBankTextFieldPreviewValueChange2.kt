/*
 * A file-private singleton (TextFieldValue) -> Unit whose invoke discards its argument.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.text.input.TextFieldValue

private object MobileBankTextFieldPreviewValueChange2 : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) { }
}
