/*
 * Suspending action that emits a text value into the view model's serialFieldState, so longer
 * input leaves the stored field unchanged.
 */
package ui.nationalcardserial

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel

class NationalCodeSerialEffect(private val value: TextFieldValue, val model: EvraBexCalnoVexSerialViewModel) {
    suspend operator fun invoke() {
        // Values longer than 25 characters are ignored
        if (value.text.length <= 25) {
            model.serialFieldState.emit(value)
        }
    }
}
