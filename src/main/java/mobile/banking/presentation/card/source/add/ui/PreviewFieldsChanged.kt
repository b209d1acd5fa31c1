/*
 * A callback taking a list of TextFieldValue entries that discards them without effect.
 */
package mobile.banking.presentation.card.source.add.ui

import androidx.compose.ui.text.input.TextFieldValue

internal object PreviewFieldsChanged: (List<TextFieldValue>) -> Unit {
    override fun invoke(it: List<TextFieldValue>) = Unit
}
