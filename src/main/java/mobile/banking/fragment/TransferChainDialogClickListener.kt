/*
 * Handles presses in dialogs of the cheque transfer chain screen. With caseIndex 0, the pressed
 * item index p2 picks one title from each list in chequeTypes: one is shown on the submit button
 * and the other is stored as the source deposit. Any other caseIndex opens this app's details page
 * in the system settings.
 */
package mobile.banking.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.bank.model.RequestData

class TransferChainDialogClickListener(
    private val fragment: InquiryChequeTransferChainFragment,
    private val caseIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(p1: DialogInterface, p2: Int) {
        when (caseIndex) {
            0 -> {
                // p2 indexes both lists, so they must be parallel and at least p2 + 1 long; for
                // example, p2 = 2 reads the third element of each. Every element must be a
                // RequestData, or the cast throws.
                fragment.binding.submitButton.text =
                    (fragment.chequeTypes.second[p2] as RequestData).title
                fragment.viewModel.sourceDeposit =
                    (fragment.chequeTypes.first[p2] as RequestData).title
            }

            else -> {
                val context: Context = fragment.requireActivity()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A package URI carrying this app's package name points the settings screen at
                // this app's own details.
                intent.data =
                    Uri.fromParts("package", context.packageName, null as String?)
                context.startActivity(intent)
            }
        }
    }
}
