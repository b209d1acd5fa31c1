/*
 * Maps one IBAN result event to UI side effects. An insert success hands its IBAN to onSelected
 * and hides the keyboard. A cleared list reruns the search with selectedText when the chosen
 * destination's IBAN equals that text.
 */
package app.ui.form

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import belnelix.BelneLixResult as BelneLixEvent
import belnelix.InsertIbanLoading as IbanBusy
import belnelix.FetchIbanListCleared as IbanCleared
import belnelix.InsertIbanSuccess
import mob.banking.android.R
import mobile.banking.util.DialogHelper
import mobile.core.model.notebook.BelneLixDomainEntity

suspend fun BelneLixEventEffect(
    event: BelneLixEvent,
    onSearchChanged: (
        String?,
    ) -> Unit,
    selectedText: MutableState<String?>,
    context: Context,
    keyboardController: SoftwareKeyboardController?,
    onSelected: (
        BelneLixDomainEntity,
    ) -> Unit,
    destinationState: MutableState<BelneLixDomainEntity?>,
) {
    if (event is InsertIbanSuccess) {
        onSelected(event.iban)

        keyboardController?.hide()
    } else if (event is IbanCleared) {
        if (destinationState.value?.ibanNumber == selectedText.value) {
            onSearchChanged(selectedText.value)
        }
    }

    // This check is separate from the branch above, so every event other than busy dismisses the
    // progress dialog that a busy event opened.
    if (event is IbanBusy) {
        DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    } else {
        DialogHelper.dismissDialog()
    }
}
