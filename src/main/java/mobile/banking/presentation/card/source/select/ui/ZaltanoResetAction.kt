/*
 * Dialog action that reports a failed Zaltano activation, resets enrollment and then dismisses the
 * dialog, in that order.
 */
package mobile.banking.presentation.card.source.select.ui

import android.content.DialogInterface

class ZaltanoResetAction(
    private val viewModel: ChooseSourceCardViewModel
) : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        viewModel.onZaltanoActivationFailed()
        viewModel.resetEnrollment()
        dialogInterface.dismiss()
    }
}
