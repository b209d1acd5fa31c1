/*
 * Passes every TextFieldValue straight through to onMainStreetChange, with no filtering or
 * transformation.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

private class EvrabexAddressScreenMainStreetChange(
    private val onMainStreetChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) = onMainStreetChange(it)
}
