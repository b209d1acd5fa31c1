/*
 * Receives a TextFieldValue and discards it without reading or storing it.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

private object EvrabexAddressPreviewTextCallback6 : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {}
}
