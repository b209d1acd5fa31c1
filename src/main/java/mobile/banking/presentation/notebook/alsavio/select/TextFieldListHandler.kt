/*
 * Singleton callback taking a list of TextFieldValue entries and doing nothing with it.
 */
package mobile.banking.presentation.notebook.alsavio.select

import androidx.compose.ui.text.input.TextFieldValue

private object TextFieldListHandler : (List<TextFieldValue>) -> Unit {
    override fun invoke(it: List<TextFieldValue>) {}
}
