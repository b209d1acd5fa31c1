/*
 * Reacts to Resource updates for the certificate screen, with type choosing the flow. Type 0
 * follows a certificate deletion: a progress dialog while loading, then either navigation to the
 * add-certificate screen or clearing the stored certificate and key store entries, and error
 * dialogs on failure. Any other type follows the certificate inquiry, toggling the fragment's
 * loading state and choosing between the add screen and the exist dialog. The fragment's
 * existDialog is shared state: when it is non-null, the deletion was started from that dialog, and
 * this handler sets it back to null once the result is handled.
 */
package mobile.banking.fragment

import android.widget.Toast
import certificate.CertificateStore
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.AppHelper
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.ResultState as Status
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

class DigitalCertificateResultHandler(
    val fragment: MyDigitalCertificateFragment,
    val type: Int
) : (Resource<*>?) -> Unit {
    /**
     * Each branch sits in a try whose catch does nothing further, so a null arg fails at the !!
     * and ends the call with no UI change.
     */
    override fun invoke(arg: Resource<*>?) {
        when (type) {
            0 -> {
                try {
                    val res = arg!!
                    val status = res.status
                    val userMsg = res.message
                    when (status) {
                        ResultState.LOADING -> {
                            // The exist dialog is closed before the progress dialog appears,
                            // leaving one dialog on screen; its reference stays set for the
                            // SUCCESS and ERROR checks.
                            fragment.existDialog?.dismiss()
                            DialogHelper.showProgressDialog(
                                fragment.requireContext(), fragment.getString(R.string.waitMessage)
                            )
                        }

                        ResultState.SUCCESS -> {
                            DialogHelper.dismissDialog()
                            // Whether the fragment's exist dialog started this deletion picks
                            // the branch (its button has closed it by now): it leads to the
                            // add-certificate screen, otherwise the stored certificate is cleared.
                            if (fragment.existDialog != null) {
                                fragment.existDialog?.dismiss()
                                // Clearing the reference makes later results of this handler take
                                // the other branch, since both SUCCESS and ERROR check it.
                                fragment.existDialog = null
                                // Without a stored inquiry response the toast and navigation are
                                // skipped, though the dialog is still cleared.
                                if (fragment.inquiryResponse != null) {
                                    DialogUtil.showToast(
                                        fragment.requireActivity(),
                                        Toast.LENGTH_SHORT,
                                        fragment.getString(R.string.digital_certificate_delete_success_toast)
                                    )
                                    fragment.navigateWithDirections(
                                        ActionMyDigitalCertificateToAddDigitalCertificateDirections(
                                            fragment.inquiryResponse
                                        ), R.anim.animation_enter_horizontally,
                                        R.anim.animation_leave_horizontally
                                    )
                                }
                            } else {
                                // Writing null under the key built from the current wallet token
                                // clears the saved certificate model for that token only.
                                AppHelper.saveCertificateModel(
                                    PreferenceKeys.certificateData(WalletState.currentToken), null
                                )
                                AppUtils.showAlert(
                                    fragment.requireContext(), "",
                                    fragment.getString(R.string.digital_certificate_delete_success_alert)
                                )

                                // Remove the stored key and certificate from the key store
                                try {
                                    // Each alias is checked before deleteEntry, so a missing entry
                                    // is skipped; any key store exception is dropped, so
                                    // showEmptyState below still runs.
                                    val keyStore = CertificateStore.keyStore

                                    // Delete private key
                                    if (keyStore.containsAlias("pr_key")) {
                                        keyStore.deleteEntry("pr_key")
                                    }

                                    // Delete certificate alias
                                    if (keyStore.containsAlias("digitalCer")) {
                                        keyStore.deleteEntry("digitalCer")
                                    }
                                } catch (e: Exception) {
                                    e.message
                                }

                                fragment.showEmptyState()
                            }
                        }

                        ResultState.ERROR -> {
                            DialogHelper.dismissDialog()
                            val errCode = res.error?.errorCode
                            // Error code 12164 goes to showInternetError ahead of the other cases,
                            // whichever path started the request.
                            if (errCode == 12164) {
                                fragment.showInternetError()
                            } else if (fragment.existDialog != null) {
                                fragment.existDialog?.dismiss()
                                fragment.existDialog = null
                                // For a deletion started from the exist dialog, the server message
                                // is shown as is, or the delete error text when it is null; other
                                // errors go through sanitizeErrorMessage.
                                fragment.showErrorDialog(
                                    userMsg ?: fragment.getString(R.string.digital_certificate_delete_error_alert),
                                    hasTitle = false
                                )
                            } else {
                                fragment.showErrorDialog(fragment.sanitizeErrorMessage(userMsg), hasTitle = false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                try {
                    val res = arg!!
                    val status = res.status
                    val data = res.data
                    when (status) {
                        // The inquiry flow uses the fragment's own loading state rather than the
                        // shared progress dialog.
                        ResultState.LOADING -> fragment.setLoading(true)
                        ResultState.SUCCESS -> {
                            fragment.setLoading(false)
                            (data as DigitalCertificateInquiryResponseModel?)?.let {
                                // exist being false or null both count as no certificate and lead
                                // to the add screen with the response; only true opens the exist
                                // dialog. A null data payload only ends loading.
                                if (it.exist != true) {
                                    fragment.navigateWithDirections(
                                        ActionMyDigitalCertificateToAddDigitalCertificateDirections(it),
                                        R.anim.animation_enter_horizontally,
                                        R.anim.animation_leave_horizontally
                                    )
                                } else {
                                    fragment.showExistDialog(it)
                                }
                            }
                        }

                        ResultState.ERROR -> {
                            fragment.setLoading(false)
                            val code = res.error?.errorCode
                            // As in the deletion flow, 12164 is checked first; every other error
                            // shows the sanitized message.
                            if (code == 12164) {
                                fragment.showInternetError()
                            } else {
                                fragment.showErrorDialog(
                                    fragment.sanitizeErrorMessage(res.message),
                                    hasTitle = false
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
