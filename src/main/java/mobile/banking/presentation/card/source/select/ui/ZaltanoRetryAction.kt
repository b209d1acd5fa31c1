/*
 * Dialog action that asks the view model to retry with the URI pattern given at construction, then
 * dismisses the dialog.
 */
package mobile.banking.presentation.card.source.select.ui

import android.content.DialogInterface

class ZaltanoRetryAction(
    private val viewModel: ChooseSourceCardViewModel,
    private val zaltanoUriPattern: String
) : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        viewModel.onRetry(zaltanoUriPattern)
        dialogInterface.dismiss()
    }
}
