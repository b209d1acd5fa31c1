/*
 * Receives a TextFieldValue and ignores it, a do-nothing text-change handler.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

private object EvrabexAddressPreviewTextCallback7 : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {}
}
