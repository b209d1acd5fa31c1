/*
 * Handles one callback of RegisterPromissoryListFragment, chosen by kind. Kind 0 opens an
 * inquiry's details, 1 starts fetching its promissory info, and 2 toggles the bottom progress bar.
 * Kinds 3, 4 and 5 and any other kind take Resource updates. Each shows a wait dialog on LOADING
 * and an error dialog on ERROR, with server_error as the fallback text. Kinds 4 and 5 read the
 * certificate model back from the view model's errorLiveData and put it into the activity intent
 * before moving to the amount screen. Any other kind hands the fetched multi-signed PDF to
 * RegisterPromissoryDecryptCoroutine inside the fragment's lifecycleScope.
 */
package mobile.banking.fragment

import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.rest.entity.PromissoryFetchInfoResponseApiEntity
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.fetchPromissoryInfo
import mobile.banking.viewmodel.PromissoryViewModel

/**
 * Implements (Any?) -> Any so one class can stand in for several listener or observer lambdas; p1
 * is cast differently per kind, and every call that completes returns Unit.
 */
class PromissoryListCallback(
    val fragment: RegisterPromissoryListFragment,
    val kind: Int,
) : (Any?) -> Any {
    // kind selects which of the fragment's callbacks this instance serves
    override fun invoke(p1: Any?): Any {
        // The kind fixed at construction alone picks the branch; a kind outside 0 to 5 falls to
        // the else branch, which reads p1 as a fetch-info resource.
        when (this.kind) {
            0 -> {
                this.openDetails(p1)
            }

            1 -> {
                this.fetchInquiryInfo(p1)
            }

            2 -> {
                this.showBottomProgress(p1)
            }

            3 -> {
                // A value that is not a Resource throws at this cast, outside the try; a null
                // resource instead fails at resource!! inside the try and is caught.
                val resource =
                    p1 as Resource<DigitalCertificateInquiryForPromissoryResponseModel>?
                if (!this.fragment.certificateInquiryHandled) {
                    try {
                        var data: DigitalCertificateInquiryForPromissoryResponseModel?
                        var message: String?
                        when (resource!!.status) {
                            // LOADING leaves the flag unset, so the result that follows it is
                            // still handled.
                            ResultState.LOADING -> {
                                DialogHelper.showProgressDialog(
                                    this.fragment.requireContext(),
                                    this.fragment.getString(R.string.waitMessage)
                                )
                            }

                            ResultState.SUCCESS -> {
                                // The flag is set before data is checked, so a SUCCESS with null
                                // data also counts as handled.
                                this.fragment.certificateInquiryHandled = true
                                data = resource.data
                                if (data != null) {
                                    // valid is compared with true, so only an explicit true
                                    // continues; false or null shows the expired-certificate
                                    // alert.
                                    if (data.valid == true) {
                                        // Unlike the other outcomes, this path leaves the progress
                                        // dialog open and passes the inquiry id to loadGuarantee.
                                        this.fragment.viewModel.loadGuarantee(data.inquiryId)
                                    } else {
                                        DialogHelper.dismissDialog()
                                        message =
                                            this.fragment.getString(R.string.digital_certificate_expired_title)
                                        val string: String =
                                            this.fragment.getString(R.string.digital_certificate_expired_message)
                                        this.fragment.showAlertDialog(message, string)
                                    }
                                } else {
                                    DialogHelper.dismissDialog()
                                    // A SUCCESS without data is reported using the resource
                                    // message passed through sanitizeErrorMessage.
                                    this.fragment.showErrorDialog(
                                        this.fragment.sanitizeErrorMessage(resource.message),
                                        false
                                    )
                                }
                            }

                            ResultState.ERROR -> {
                                this.fragment.certificateInquiryHandled = true
                                DialogHelper.dismissDialog()
                                message = resource.message
                                if (message == null) {
                                    // Only a null message is replaced here; kinds 4, 5 and the
                                    // else branch instead test the text with
                                    // AppUtils.isMeaningful.
                                    message = this.fragment.getString(R.string.server_error)
                                }
                                this.fragment.showErrorDialog(message, false)
                            }
                        }
                    } catch (exception: Exception) {
                        // Any exception, including one from a null resource, is caught here, and
                        // no further dialog is shown, so the dialogs stay in whatever state they
                        // had reached.
                        exception.message
                    }
                }
            }

            4 -> {
                // Draft result: the same LOADING and ERROR handling, while SUCCESS decides between
                // an existing draft and a fresh start.
                val resource = p1 as Resource<PromissoryDraftResponseApiEntity>?
                try {
                    var data: PromissoryDraftResponseApiEntity?
                    when (resource!!.status) {
                        ResultState.LOADING -> {
                            DialogHelper.showProgressDialog(
                                this.fragment.requireContext(),
                                this.fragment.getString(R.string.waitMessage)
                            )
                        }

                        ResultState.SUCCESS -> {
                            DialogHelper.dismissDialog()
                            data = resource.data
                            // The certificate model comes from the current errorLiveData value,
                            // not from this resource; a value that is not a Resource, or data of
                            // another type, throws at these casts and is caught below.
                            val `object`: DigitalCertificateInquiryForPromissoryResponseModel? =
                                (this.fragment.viewModel.errorLiveData.value as Resource<*>?)?.data as DigitalCertificateInquiryForPromissoryResponseModel?
                            if (`object` != null) {
                                // A draft with non-null information is passed with the certificate
                                // model to showExistingDraftDialog; without one, the model goes
                                // into the activity intent and the flow moves to the amount
                                // screen.
                                if (data?.information != null) {
                                    this.fragment.showExistingDraftDialog(
                                        `object`,
                                        data
                                    )
                                } else {
                                    (this.fragment.requireActivity() as RegisterPromissoryActivity).intent.putExtra(
                                        "keyPromissoryInquiry",
                                        `object`
                                    )
                                    // The model is stored under keyPromissoryInquiry in the
                                    // hosting RegisterPromissoryActivity's intent before
                                    // navigation, so it is already in place when the amount
                                    // fragment opens.
                                    BaseBankingFragment.navigateTo(
                                        this.fragment,
                                        R.id.action_registerPromissoryListFragment_to_registerPromissoryAmountFragment
                                    )
                                }
                            } else {
                                // A missing certificate model shows the generic server error even
                                // though the draft call itself succeeded.
                                val string1: String =
                                    this.fragment.getString(R.string.server_error)
                                this.fragment.showErrorDialog(string1, false)
                            }
                        }

                        ResultState.ERROR -> {
                            DialogHelper.dismissDialog()
                            var message: String? = resource.message
                            // When AppUtils.isMeaningful rejects the server text, the server_error
                            // string replaces it.
                            if (!AppUtils.isMeaningful(message)) {
                                message = this.fragment.getString(R.string.server_error)
                            }
                            this.fragment.showErrorDialog(message!!, false)
                        }
                    }
                } catch (exception2: Exception) {
                    exception2.message
                }

            }

            5 -> {
                // Works like kind 4 without the draft check: on SUCCESS it moves to the amount
                // screen whenever errorLiveData holds the certificate model.
                val resource = p1 as Resource<DigitalCertificateInquiryForPromissoryResponseModel>?
                try {
                    when (resource!!.status) {
                        ResultState.LOADING -> {
                            DialogHelper.showProgressDialog(
                                this.fragment.requireContext(),
                                this.fragment.getString(R.string.waitMessage)
                            )
                        }

                        ResultState.SUCCESS -> {
                            DialogHelper.dismissDialog()
                            // This resource's own data is not read; the model again comes from
                            // errorLiveData, under the same cast rules as in kind 4.
                            val `object`: DigitalCertificateInquiryForPromissoryResponseModel? =
                                (this.fragment.viewModel.errorLiveData.value as Resource<*>?)?.data as DigitalCertificateInquiryForPromissoryResponseModel?
                            if (`object` != null) {
                                (this.fragment.requireActivity() as RegisterPromissoryActivity).intent.putExtra(
                                    "keyPromissoryInquiry",
                                    `object`
                                )
                                BaseBankingFragment.navigateTo(
                                    this.fragment,
                                    R.id.action_registerPromissoryListFragment_to_registerPromissoryAmountFragment
                                )
                            } else {
                                val string1: String =
                                    this.fragment.getString(R.string.server_error)
                                this.fragment.showErrorDialog(string1, false)
                            }
                        }

                        ResultState.ERROR -> {
                            DialogHelper.dismissDialog()
                            var message: String? = resource.message
                            if (!AppUtils.isMeaningful(message)) {
                                message = this.fragment.getString(R.string.server_error)
                            }
                            this.fragment.showErrorDialog(message!!, false)
                        }
                    }
                } catch (exception2: Exception) {
                    exception2.message
                }

            }

            else -> {
                // Any kind other than 0 to 5 lands here; multiSignedPdf may be null and is passed
                // on as it is.
                val resource = p1 as Resource<PromissoryFetchInfoResponseApiEntity>?
                try {
                    var data: PromissoryFetchInfoResponseApiEntity?
                    when (resource!!.status) {
                        ResultState.LOADING -> {
                            DialogHelper.showProgressDialog(
                                this.fragment.requireContext(),
                                this.fragment.getString(R.string.waitMessage)
                            )
                        }

                        ResultState.SUCCESS -> {
                            DialogHelper.dismissDialog()
                            data = resource.data
                            val multiSignedPdf: String? = data?.multiSignedPdf
                            // Up to Android 9 the PDF is handled only after a permission request
                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                                val `object`: RegisterPromissoryActivity =
                                    this.fragment.activity as RegisterPromissoryActivity
                                // startPermissionActivity receives 1307, a Runnable and null;
                                // decryption starts only if and when that activity runs the
                                // Runnable.
                                `object`.startPermissionActivity(
                                    1307,
                                    Runnable { this.fragment.lifecycleScope.launch { RegisterPromissoryDecryptCoroutine(this, multiSignedPdf, this@PromissoryListCallback.fragment) } },
                                    null
                                )
                            } else {
                                // From Android 10 on, the coroutine starts at once in the
                                // fragment's lifecycleScope and is cancelled when that lifecycle
                                // is destroyed.
                                this.fragment.lifecycleScope.launch(
                                    block = { RegisterPromissoryDecryptCoroutine(this, multiSignedPdf, this@PromissoryListCallback.fragment) }
                                )
                            }
                        }

                        ResultState.ERROR -> {
                            DialogHelper.dismissDialog()
                            var message: String? = resource.message
                            if (!AppUtils.isMeaningful(message)) {
                                message = this.fragment.getString(R.string.server_error)
                            }
                            this.fragment.showErrorDialog(message!!, false)
                        }
                    }
                } catch (exception2: Exception) {
                    exception2.message
                }

            }
        }
        return Unit
    }

    /**
     * Runs fetchPromissoryInfo for the tapped inquiry on the view model's IO context in
     * viewModelScope, tying the request to the view model rather than to the fragment; a null or
     * non-PromissoryInquiryModel argument throws at the cast, outside any try.
     */
    private fun fetchInquiryInfo(p1: Any?) {
        val p1: PromissoryInquiryModel = p1 as PromissoryInquiryModel
        val viewModel: PromissoryViewModel = this.fragment.viewModel
        viewModel.viewModelScope.launch(
            viewModel.coroutineContextIO(),
            block = { viewModel.fetchPromissoryInfo(p1) }
        )
    }

    /**
     * Stores the selected inquiry in viewModel.inquiryModel before navigating to the details
     * fragment with the horizontal enter and leave animations.
     */
    private fun openDetails(p1: Any?) {
        this.fragment.viewModel.inquiryModel = p1 as PromissoryInquiryModel
        this.fragment.navigateWithDirections(
            ActionOnlyNavDirections(R.id.action_registerPromissoryListFragment_to_registerPromissoryDetailsFragment),
            R.anim.animation_enter_horizontally,
            R.anim.animation_leave_horizontally
        )
    }

    /**
     * p1 must be a non-null Boolean: true makes the progress bar visible, and false sets it to
     * GONE so it takes no layout space.
     */
    private fun showBottomProgress(p1: Any?) {
        this.fragment.binding.progressBar.visibility =
            if ((p1 as Boolean)) View.VISIBLE else View.GONE
        p1.toString()
    }
}
