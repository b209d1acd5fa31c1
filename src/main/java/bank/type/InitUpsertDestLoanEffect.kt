/*
 * Sets up the loan upsert view model when the form opens. It picks a bank type from the app's
 * configuration, loads the bank options and creates one empty text field per option. If a loan
 * entity is present, its number and name are copied into the fields and edit mode is turned on.
 * updateSubmitEnabled is called again after each of these changes.
 */
package bank.type

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.model.bank.BankType
import flavor.AppFlavor
import flavor.BankConfig
import mobile.banking.application.MobileApplication
import mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel

class InitUpsertDestLoanEffect(
    val viewModel: UpsertDestLoanViewModel
) {

    suspend operator fun invoke() {

        viewModel.bankType.value = if (MobileApplication.bankConfig == BankConfig) BankType.RESALAT
        else if (MobileApplication.bankConfig == AppFlavor) BankType.SEPAH
        else BankType.REGULAR

        viewModel.availableBanks.value = viewModel.getBankOptions()
        // The fields are reset to one empty entry per option, so a new form has an input for each
        // part even when no loan number exists.
        viewModel.fieldValues.value = MutableList(viewModel.availableBanks.value.size) { TextFieldValue() }.toMutableStateList()
        viewModel.loanEntity?.let { info ->
            info.loanNumber?.let { number ->
                viewModel.fieldValues.value = (if (viewModel.bankTypeState.value == BankType.SEPAH) listOf(TextFieldValue(number, TextRange(number.length)))
                else number.split('.').map { e -> TextFieldValue(e, TextRange(e.length)) }).toMutableStateList()
                viewModel.updateSubmitEnabled()
            }
            viewModel.nameField.value = TextFieldValue(info.loanName ?: "", TextRange(info.loanName?.length ?: 0))
            viewModel.updateSubmitEnabled()
            viewModel.isEditMode.value = true
            viewModel.updateSubmitEnabled()
        }
    }
}
