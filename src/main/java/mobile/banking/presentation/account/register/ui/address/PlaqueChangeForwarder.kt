/*
 * Function object that passes each plaque text field value unchanged to the supplied change
 * callback.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

internal class PlaqueChangeForwarder(
    private val onPlaqueChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onPlaqueChange(value)
    }
}
