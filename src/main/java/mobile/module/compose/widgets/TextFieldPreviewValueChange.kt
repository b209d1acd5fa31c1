/*
 * A singleton (TextFieldValue) -> Unit that ignores every value it receives.
 */
package mobile.module.compose.widgets

import androidx.compose.ui.text.input.TextFieldValue

private object TextFieldPreviewValueChange : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {}
}
