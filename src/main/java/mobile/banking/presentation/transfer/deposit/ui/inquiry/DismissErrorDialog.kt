/*
 * Dialog callback that closes whatever dialog it is handed by dismissing it.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import android.content.DialogInterface

internal object DismissErrorDialog : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
