/*
 * Routes edit-card form events to the view model, with the selector fixed at construction choosing
 * the handler. Selectors 0 and 1 store month or year text, 2 sets the card name, 3 handles a
 * checkbox value, and 4 or any other value submits.
 */
package cardedit.ui

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel
import mobile.banking.util.AppUtils

// Edit card form handlers; selector picks which one runs.
class CardEditCallback(
    private val viewModel: EditCardViewModel,
    private val selector: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val value = p1 as TextFieldValue
                // Text longer than two characters is not stored, so "123" leaves the month
                // unchanged, but expiry and submit state are still recomputed.
                if (value.text.length <= 2) viewModel.monthField.value = value
                viewModel.updateExpiry()
                viewModel.updateSubmitEnabled()
            }
            1 -> {
                val value = p1 as TextFieldValue
                if (value.text.length <= 2) viewModel.yearField.value = value
                viewModel.updateExpiry()
                viewModel.updateSubmitEnabled()
            }
            2 -> {
                val value = p1 as TextFieldValue
                viewModel.setCardName(value)
            }
            3 -> {
                val checked = p1 as Boolean
                io.sentry.c.C(!AppUtils.isLoggedIn() && checked, viewModel.isStatusShown, null)
            }
            4 -> viewModel.onSubmitClick()
            else -> viewModel.onSubmitClick()
        }
    }
}
