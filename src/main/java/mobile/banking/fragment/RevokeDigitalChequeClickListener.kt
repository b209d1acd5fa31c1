/*
 * Handles two clicks on the digital cheque revoke screen, chosen by kind. Kind 0 closes the
 * hosting activity. Any other kind checks connectivity and validates the belnotix number of the
 * view model's revoke request. When the number is valid, it sends the revoke on the view model's
 * IO context.
 */
package mobile.banking.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.DigitalChequeRevokeRequest
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import mobile.banking.viewmodel.connectivityCheckCoroutine

class RevokeDigitalChequeClickListener(
    private val fragment: RevokeDigitalChequeFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // finish ends the whole hosting activity, not only this fragment.
            0 -> fragment.requireActivity().finish()
            else -> {
                val fragment = fragment
                try {
                    if (fragment.checkInternetConnection()) {
                        val viewModel = fragment.viewModel
                        try {
                            val belnotixId = viewModel.getRevokeRequest().belnotixId
                            // A missing or invalid belnotix number stops the request silently, with
                            // no user-facing error.
                            if (belnotixId != null && viewModel.validateBelnotixNumber(belnotixId)) {
                                // connectivityCheckCoroutine wraps the request together with the
                                // view model and revokeErrorFlow. Exceptions thrown inside the
                                // launched coroutine are outside the try blocks here.
                                viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                                    connectivityCheckCoroutine(viewModel, viewModel.revokeErrorFlow) { DigitalChequeRevokeRequest(viewModel) }
                                }
                            }
                        } catch (e: Exception) {
                            // Failure is swallowed; only the class name and message are read
                            DigitalChequeRevokeViewModel::class.simpleName
                            e.message
                        }
                    }
                } catch (e: Exception) {
                    // An exception from the connectivity check ends the click with no further
                    // action.
                    e.message
                }
            }
        }
    }
}
