/*
 * Holds one text field value and, when invoked from a coroutine, emits it into the view model's
 * confirmState.
 */
package quateria

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel

class ConfirmPasswordEmitJob(
    private val viewModel: QuateRiaViewModel,
    private val value: TextFieldValue,
) {
    suspend operator fun invoke() {
        viewModel.confirmState.emit(value)
    }
}
