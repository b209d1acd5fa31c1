/*
 * Callback for a single TextFieldValue that ignores it and does no work.
 */
package mobile.banking.presentation.card.source.add.ui

import androidx.compose.ui.text.input.TextFieldValue

internal object PreviewFourthFieldValueChanged: (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) = Unit
}
