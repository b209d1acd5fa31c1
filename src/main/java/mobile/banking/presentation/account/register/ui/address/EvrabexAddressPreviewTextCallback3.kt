/*
 * Receives a TextFieldValue and discards it, a no-op text-change handler.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

private object EvrabexAddressPreviewTextCallback3 : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {}
}
