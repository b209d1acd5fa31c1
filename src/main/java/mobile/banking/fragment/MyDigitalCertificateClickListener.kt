/*
 * Handles clicks on the digital certificate screen, with caseIndex choosing the action for each
 * instance. The existence check runs in the view model's scope on its IO context. Deletion is only
 * offered through a confirmation dialog, whose OK button hands off to
 * DigitalCertificateDialogListener.
 */
package mobile.banking.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog2.MessageDialogBuilder
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.DigitalCertificateExistenceCall
import mobile.banking.viewmodel.DigitalCertificateViewModel

class MyDigitalCertificateClickListener(
    private val fragment: MyDigitalCertificateFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    /**
     * caseIndex selects the action: 0 shows the info dialog, 1 checks certificate existence,
     * and any other index asks to confirm deletion.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                fragment.showInfoDialog()
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The device id is read on the main thread at click time and captured by the
                // coroutine, so the check uses the value current when the button was tapped.
                val uniqueId = AppUtils.getDeviceId()
                // Launching in viewModelScope ties the check to the view model's lifetime, so
                // clearing the view model cancels a check that is still running.
                viewModel.viewModelScope.launch(
                    viewModel.coroutineContextIO(),
                    block = { viewModel.DigitalCertificateExistenceCall(uniqueId) }
                )
            }
            else -> {
                // Nothing is deleted here. Only the OK button's listener, created with case 0,
                // carries the action further.
                MessageDialogBuilder(fragment.requireContext())
                    .apply {
                        params.message = fragment.getString(R.string.digital_certificate_delete_message)
                        setPositiveButtonText(
                            fragment.getString(R.string.cmd_Ok),
                            DigitalCertificateDialogListener(fragment, 0)
                        )
                        setNegativeButtonText(
                            fragment.getString(R.string.cmd_Cancel),
                            null
                        )
                    }.show()
            }
        }
    }
}
