/*
 * A file-private function object whose invoke accepts any TextFieldValue without effect.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.text.input.TextFieldValue

private object MobileBankTextFieldPreviewValueChange5 : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) { }
}
