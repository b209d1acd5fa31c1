/*
 * Function object that passes each unit text field value unchanged to the supplied change
 * callback.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.text.input.TextFieldValue

internal class UnitChangeForwarder(
    private val onUnitChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onUnitChange(value)
    }
}
