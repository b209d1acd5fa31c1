/*
 * Forwards each TextFieldValue unchanged to the onAlleyChange function it was built with.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

private class EvrabexAddressScreenAlleyChange(
    private val onAlleyChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) = onAlleyChange(it)
}
