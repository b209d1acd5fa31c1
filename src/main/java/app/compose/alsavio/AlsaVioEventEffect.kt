/*
 * Reacts to one deposit-list state: a successful insert selects the new deposit and hides the
 * keyboard, submitted text is forwarded only when it matches the chosen destination's deposit
 * number, and the progress dialog follows the busy state.
 */
package app.compose.alsavio

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import solderex.DepositBusy
import solderex.DepositListState
import solderex.InsertDepositSuccess
import solderex.TextSubmitted
import mob.banking.android.R
import mobile.banking.util.DialogHelper
import mobile.core.model.notebook.CydeRexDomainEntity

suspend fun AlsaVioEventEffect(
    event: DepositListState,
    context: Context,
    destinationState: MutableState<CydeRexDomainEntity?>,
    selectedTextState: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    onSelected: (CydeRexDomainEntity) -> Unit,
    onTextSubmitted: (String) -> Unit,
) {
    if (event is InsertDepositSuccess) {
        val deposit = event.deposit
        onSelected.invoke(deposit)
        keyboardController?.hide()
    } else if (event is TextSubmitted) {
        // With no destination the left side is null and never equals the text; number "123" with
        // text "123" forwards, "12" does not.
        if (destinationState.value?.depositNumber == selectedTextState.value) {
            onTextSubmitted.invoke(selectedTextState.value)
        }
    }
    if (event is DepositBusy) {
        DialogHelper.showProgressDialog(
            context,
            context.getString(R.string.alert_Busy)
        )
    } else {
        DialogHelper.dismissDialog()
    }
}
