package brinetia.ui

import androidx.compose.ui.text.input.TextFieldValue

import mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel

// Pushes the entered phone number into the view model's input flow
class PhoneNumberEmitter(
    private val viewModel: BrineTiaViewModel,
    private val phoneNumber: TextFieldValue
) {
    /**
     * Suspends until the input flow accepts the value, so callers must run it from a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.phoneNumberInput.emit(phoneNumber)
    }
}
