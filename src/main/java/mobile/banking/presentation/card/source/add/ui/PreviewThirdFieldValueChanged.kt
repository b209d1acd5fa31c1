/*
 * Receives a TextFieldValue and returns Unit without reading or storing it.
 */
package mobile.banking.presentation.card.source.add.ui

import androidx.compose.ui.text.input.TextFieldValue

internal object PreviewThirdFieldValueChanged: (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) = Unit
}
