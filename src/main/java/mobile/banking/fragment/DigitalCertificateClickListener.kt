/*
 * Handles two clicks on the add-certificate screen; the constructor that was called fixes which
 * one. Type 0 checks that a deposit is picked, swaps the first container for the bottom one and
 * fills the confirmation rows from the inquiry response. Type 1 creates a key pair and signing
 * request from the customer info, then launches the certificate request call in the view model's
 * scope.
 */
package mobile.banking.fragment

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mobile.banking.viewmodel.DigitalCertificateRequestCall
import android.view.View
import certificate.CertificateStore
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel
import mobile.banking.rest.entity.DigitalCertificateRequestEntity
import mobile.banking.util.AppUtils

/**
 * The primary constructor is private, and the two public ones take the same arguments in swapped
 * order: that order alone sets type to 0 or 1.
 */
class DigitalCertificateClickListener private constructor(
    val fragment: AddDigitalCertificateFragment,
    val response: DigitalCertificateInquiryResponseModel?,
    val type: Int
) : View.OnClickListener {

    public constructor(
        fragment: AddDigitalCertificateFragment,
        response: DigitalCertificateInquiryResponseModel?
    ) : this(fragment, response, 0)

    public constructor(
        response: DigitalCertificateInquiryResponseModel?,
        fragment: AddDigitalCertificateFragment
    ) : this(fragment, response, 1)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Without a selected deposit the containers stay as they are, and only the
                // deposit_Alert16 error dialog is shown.
                if (fragment.deposit != null) {
                    fragment.binding.firstContainer.visibility = View.GONE
                    fragment.binding.bottomContainer.visibility = View.VISIBLE

                    val customerInfo = response?.customerInfo
                    // The name joins first name and family with a space, each only when non-null
                    // and meaningful, then trims. For example, a missing first name and family "B"
                    // give " B", trimmed to "B"; if both are missing the string stays empty and
                    // the row is hidden.
                    var fullName = ""
                    if (customerInfo != null) {
                        val farsiName = customerInfo.farsiName
                        if (farsiName != null && AppUtils.isMeaningful(customerInfo.farsiName)) {
                            fullName = farsiName
                        }
                    }
                    if (customerInfo != null) {
                        val farsiFamily = customerInfo.farsiFamily
                        if (farsiFamily != null && AppUtils.isMeaningful(customerInfo.farsiFamily)) {
                            fullName = "$fullName $farsiFamily"
                        }
                    }
                    fullName = fullName.trim()
                    if (fullName.isNotEmpty()) {
                        fragment.binding.thirdRow.binding.titleText.text = fullName
                    } else {
                        fragment.binding.thirdRow.visibility = View.GONE
                    }

                    // Zero days are passed, so the row shows the current day's date as AppUtils
                    // formats it.
                    val dateStr = AppUtils.getDateAfterDays(0)
                    fragment.binding.fourthRow.binding.titleText.text = dateStr

                    fragment.binding.fifthRow.binding.titleText.text = response?.customerInfo?.nationalCode

                    fragment.binding.secondRow.binding.titleText.text = AppUtils.formatNumberWithCommas(response?.certificatePrice.toString())
                } else {
                    fragment.showErrorDialog(
                        fragment.getString(R.string.deposit_Alert16),
                        hasTitle = false
                    )
                }
            }
            else -> {
                // With no customer info in the response the click does nothing, since the key pair
                // is built from it.
                response?.customerInfo?.let { customerInfo ->
                    try {
                        // Create CSR (Certificate Signing Request)
                        val csrData = CertificateStore.createKeyPair(customerInfo)

                        // Null device id, name or deposit number throws here; the catch shows the generic alert
                        // and no request is sent.
                        val entity = DigitalCertificateRequestEntity(
                            deviceId = AppUtils.getDeviceId()!!,
                            deviceName = AppUtils.getDeviceName()!!,
                            sourceDepositNumber = fragment.deposit!!.number!!,
                            certificateRequest = csrData
                        )
                        // run makes the view model the receiver, so viewModelScope and
                        // coroutineContextIO resolve on it; the request call runs on that context
                        // after onClick returns, outside this try.
                        fragment.viewModel.run { viewModelScope.launch(coroutineContextIO()) { DigitalCertificateRequestCall(entity) } }
                    } catch (e: Exception) {
                        e.message
                        fragment.showErrorDialog(
                            fragment.getString(R.string.sendFeedbackAlert03),
                            hasTitle = false
                        )
                    }
                }
            }
        }
    }
}
