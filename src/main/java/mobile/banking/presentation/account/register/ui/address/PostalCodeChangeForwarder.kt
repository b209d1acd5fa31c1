/*
 * Function object that passes each postal code text field value unchanged to the supplied change
 * callback.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

internal class PostalCodeChangeForwarder(
    private val onPostalCodeChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onPostalCodeChange(value)
    }
}
