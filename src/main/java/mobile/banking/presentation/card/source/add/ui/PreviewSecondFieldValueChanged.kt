/*
 * Accepts one TextFieldValue and drops it, so invoking it changes no state.
 */
package mobile.banking.presentation.card.source.add.ui

import androidx.compose.ui.text.input.TextFieldValue

internal object PreviewSecondFieldValueChanged: (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) = Unit
}
