/*
 * Handles clicks on the promissory list screen, with the action fixed by caseIndex. Case 0 starts
 * a certificate inquiry: it needs a network connection, reads the stored certificate as PEM text,
 * and only when that text is non-empty clears isRegisterEnabled and asks the view model to run the
 * inquiry with the device id and that text. Any other case reloads the list adapter when online,
 * or puts the screen into the error state otherwise.
 */
package mobile.banking.fragment

import android.view.View
import certificate.CertificateStore
import java.security.KeyStoreException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import mob.banking.android.R
import mobile.banking.enums.DocumentType
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

class RegisterPromissoryClickListener(
    private val fragment: RegisterPromissoryListFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(p0: View) {
        when (caseIndex) {
            0 -> {
                // Without a connection the certificate store is never read; a failure dialog with
                // the internet alert text is shown instead.
                if (AppUtils.isNetworkConnected(fragment.requireContext())) {
                    try {

                        val base64 = try {
                            val certificate: Certificate? = CertificateStore.certificate
                            // A missing certificate shows an alert explaining that none exists and
                            // yields null, which skips the inquiry below.
                            if (certificate != null) {
                                CertificateStore.toPem(certificate)
                            } else {
                                fragment.showAlertDialog(
                                    title = fragment.getString(R.string.digital_certificate_not_exists_title),
                                    message = fragment.getString(R.string.digital_certificate_not_exists_message)
                                )
                                null
                            }

                        } catch (ex: KeyStoreException) {
                            // Keystore and encoding failures also yield null, so the inquiry is
                            // skipped without any dialog.
                            ex.message
                            io.sentry.c.t(RegisterPromissoryListFragment::class.java, ex)
                            null
                        } catch (ex: CertificateEncodingException) {
                            ex.message
                            io.sentry.c.t(RegisterPromissoryListFragment::class.java, ex)
                            null
                        }

                        // isNullOrEmpty covers both null paths above as well as an empty PEM
                        // string.
                        if (!base64.isNullOrEmpty()) {
                            // isRegisterEnabled is cleared before the inquiry starts, and this
                            // listener never sets it back to true.
                            fragment.isRegisterEnabled = false
                            // documentType is taken from DocumentType.Issue's code.
                            fragment.viewModel.certificateInquiry(
                                documentType = DocumentType.Issue.getCode(),
                                DigitalCertificateInquiryForPromissoryInputEntity(
                                    deviceId = AppUtils.getDeviceId(),
                                    certificate = base64
                                )
                            )
                        }

                    } catch (e: Exception) {
                        // Any other exception from the block, such as one thrown by the view model
                        // call, is caught here so it does not propagate out of onClick.
                        io.sentry.c.t(RegisterPromissoryListFragment::class.java, e)
                    }
                } else {
                    DialogUtil.showMessageDialog(
                        fragment.requireActivity(),
                        0,
                        fragment.getString(R.string.alert_Internet1),
                        MessageType.Fail
                    )
                }
            }

            else -> {
                // checkInternetConnection decides between refreshing the adapter's data and
                // showing the error state.
                if (fragment.checkInternetConnection())
                    fragment.adapter.refresh()
                else fragment.updateState(LoadState2.Error)
            }
        }

    }
}
