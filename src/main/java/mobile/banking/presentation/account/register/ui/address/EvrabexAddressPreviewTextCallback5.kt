/*
 * Receives a TextFieldValue and drops it, a no-op text-change callback.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

private object EvrabexAddressPreviewTextCallback5 : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {}
}
