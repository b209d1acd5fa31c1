/*
 * Receives a TextFieldValue and ignores it, so no text change propagates.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

private object EvrabexAddressPreviewTextCallback4 : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {}
}
