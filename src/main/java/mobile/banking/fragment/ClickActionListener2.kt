/*
 * Routes a view click to one of many screen-specific handlers, chosen by the integer kind fixed at
 * construction, with target cast to the screen type that kind expects. Each handler reads its
 * fragment's views, view model or navigation arguments, validates where needed, and then starts
 * the work: a view-model call, a coroutine on the fragment's lifecycleScope or the view model's
 * viewModelScope, a dialog, a navigation action or an activity. Many handlers first call
 * checkInternetConnection on the fragment and do nothing further when it returns false. The
 * listener holds no state beyond target and kind, so one instance can serve repeated clicks.
 */
package mobile.banking.fragment

import mobile.banking.viewmodel.AuthenticationSelector
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import certificate.CertificateStore
import app.chargetype.AppDefaults
import mobile.banking.databinding.CardItemBinding2
import app.dialog2.AppAlertDialog
import app.dialog2.BillBottomSheetDialogFragment
import app.dialog2.MessageDialogBuilder
import java.security.cert.Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.activity.WebViewWithObservationActivity
import mobile.banking.enums.ChequeAcceptStatus
import mobile.banking.enums.ConnectionMode
import mobile.banking.enums.BelnotixLookupMode
import mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity
import mobile.banking.rest.entity.sayyad.PichakChequeAcceptRequestEntity
import mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ReceiptShareTask
import mobile.banking.util.Resource
import mobile.banking.viewmodel.ChequeByBelnotixInquiry
import mobile.banking.viewmodel.connectivityCheckCoroutine
import mobile.banking.viewmodel.chequeStatusChangeJob
import mobile.banking.viewmodel.DigitalChequeMiroVioSource
import mobile.banking.viewmodel.GenerateLoanQrCodeTask
import mobile.banking.viewmodel.PromissoryGuaranteeFinalizeCall
import mobile.banking.viewmodel.PromissoryInquiryCoroutine2
import mobile.banking.viewmodel.PromissoryRequestCoroutine

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickActionListener2(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The target cast must match kind, or the cast throws ClassCastException before any handler
     * runs. Kind 18 is the one case whose target is a view binding instead of a fragment. Any kind
     * outside 0 to 28, negative values included, reaches onClick100. For example, kind 29 and kind
     * -1 both cast target to ReportDigitalChequeBookListFragment.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> onClick0(target as InquiryBailFragment, v)
            1 -> onClick1(target as BrokerPermissionsListFragment, v)
            2 -> onClick2(target as CardListFragment, v)
            3 -> onClick3(target as CardSerialAuthenticationFragment, v)
            4 -> onClick4(target as ChangeMobileNumberFragment, v)
            5 -> onClick5(target as FragmentHost, v)
            6 -> onClick6(target as ChequeAgentListFragment, v)
            7 -> onClick7(target as CloseDepositRequestFragment, v)
            8 -> onClick8(target as ConfirmPromissoryDetailsFragment, v)
            9 -> onClick9(target as DetailStateDigitalChequeRevokeFragment, v)
            10 -> onClick10(target as DetailsRegisterDigitalChequeFragment, v)
            11 -> onClick11(target as DigitalChequeCashingBasicInformationFragment, v)
            12 -> onClick12(target as DigitalChequeCashingInquiryResultFragment, v)
            13 -> onClick13(target as DigitalLansaNexCashingFragment, v)
            14 -> onClick14(target as DigitalChequeIssueDetailsFragment, v)
            15 -> onClick15(target as DigitalChequeSatchelDetailsFragment, v)
            16 -> onClick16(target as DigitalChequeSatchelListFragment, v)
            17 -> onClick17(target as GenerateQRCodeForLoansFragment, v)
            18 -> onClick18(target as CardItemBinding2, v)
            19 -> onClick19(target as InquiryDigitalChequeRevokeFragment, v)
            20 -> onClick20(target as InquiryBelnotixIDAndSeriesSerialFragment, v)
            21 -> onClick21(target as ListBouncedChequeFragment, v)
            22 -> onClick22(target as GarmeTraInformationFragment, v)
            23 -> onClick23(target as PichakChequeAcceptFragment, v)
            24 -> onClick24(target as PichakChequeAcceptReceptionFragment, v)
            25 -> onClick25(target as PromissoryGuaranteePreviewFragment, v)
            26 -> onClick26(target as PromissoryInquiryFragment, v)
            27 -> onClick27(target as RegisterPromissoryDetailsFragment, v)
            28 -> onClick28(target as RegisterPromissoryDetailsInformationFragment, v)
            else -> onClick100(target as ReportDigitalChequeBookListFragment, v)
        }
    }

    /**
     * The checked segment button picks the inquiry mode. Only the non-bail mode needs both text
     * fields.
     */
    private fun onClick0(fragment: InquiryBailFragment, v: View) {
        when (fragment.segmentedTypeInquiry.checkedRadioButtonId) {
            // The bail-number mode sends the guarantee-number request, as the fragment's own
            // inquiry button does for that mode.
            R.id.bailNumberRadioButton -> fragment.requireActivity().runOnUiThread { fragment.viewModel.inquire(fragment.buildRequest(true)) }
            else -> {
                // Both fields must be non-empty before a request is sent. When both are empty,
                // only the identify-code error is shown, because that branch is tested first. When
                // only the Sepam field is empty, the third branch shows its message.
                if (fragment.editTextIdentifyCode.text.isNotEmpty() && fragment.editTextSepam.text.isNotEmpty()) {
                    fragment.viewModel.inquire(fragment.buildRequest(false))
                } else if (fragment.editTextIdentifyCode.text.isEmpty()) {
                    fragment.showErrorDialog(fragment.getString(R.string.bail_enter_identify_code), false)
                } else if (fragment.editTextSepam.text.isEmpty()) {
                    fragment.showErrorDialog(fragment.getString(R.string.bail_enter_sepam_code), false)
                }
            }
        }
    }
    /**
     * The broker status reload runs only when the connectivity check passes.
     */
    private fun onClick1(fragment: BrokerPermissionsListFragment, v: View) {
        if (fragment.checkInternetConnection()) {
            fragment.viewModel.loadBrokerStatus()
        }

    }
    private fun onClick2(fragment: CardListFragment, v: View) {
        try {
            // An entry such as "12a4" fails TextUtils.isDigitsOnly, so no message appears. Only an
            // all-digit value is passed to showMessageOnUi, with the saved-OTP string as the
            // second argument.
            val otp = fragment.otpText.text.toString()
            if (AppHelper.isNotNullOrEmpty(otp) && TextUtils.isDigitsOnly(otp)) {
                AppUtils.showMessageOnUi(otp, fragment.getString(R.string.card_OTP_Saved))
            }
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick3(fragment: CardSerialAuthenticationFragment, v: View) {
        when {
            // The when has a single branch, so a failed connectivity check leaves the screen
            // unchanged, with no loading state and no request.
            fragment.checkInternetConnection() -> {
                // shouldRefresh is cleared and the loading state is set before the request is
                // made, so they are already in place when the response comes back.
                fragment.shouldRefresh = false
                fragment.setLoading(true)
                val viewModel = fragment.viewModel
                // The request entity pairs the device id with the serial text typed into the edit
                // field. It is passed by invoking an AuthenticationSelector built on the
                // fragment's view model with the value 8.
                AuthenticationSelector(viewModel, 8)(
                    DigitalSignCardSerialRequestEntity(
                        AppUtils.getDeviceId(), fragment.binding.editText.text.toString()
                    )
                )

                // The keyboard is hidden after the request has been handed off, using the same
                // edit field as the anchor.
                DialogHelper.hideKeyboard(
                    fragment.requireContext(), fragment.binding.editText
                )
            }
        }
    }
    /**
     * This handler only shows a short failure toast asking the user to wait for the OTP timer. It
     * changes no state.
     */
    private fun onClick4(fragment: ChangeMobileNumberFragment, v: View) {
        DialogUtil.showMessage(
            fragment.requireActivity(),
            Toast.LENGTH_SHORT,
            fragment.getString(R.string.otpTimerWaitMessage),
            MessageType.Fail
        )
    }
    /**
     * An alert dialog that is still showing is dismissed before the web view activity starts, so
     * it is not left on screen behind the new activity.
     */
    private fun onClick5(fragment: FragmentHost, v: View) {
        try {
            val dialog = AppAlertDialog.currentDialog
            if (dialog != null && dialog.isShowing) AppAlertDialog.currentDialog?.dismiss()
            // The two extras give the hint key and the title string that
            // WebViewWithObservationActivity receives through the intent.
            val intent = Intent(fragment.requireActivity(), WebViewWithObservationActivity::class.java)
            intent.putExtra("web_view_hint_url", "invalid_pin_message")
            intent.putExtra("web_view_hint_title", fragment.getString(R.string.cmd_More))
            fragment.startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick6(fragment: ChequeAgentListFragment, v: View) {
        fragment.fetchAgents()

    }
    private fun onClick7(fragment: CloseDepositRequestFragment, v: View) {
        try {
            // The layout is inflated with a null parent because it becomes the custom view of a
            // message dialog, not part of the fragment's own hierarchy.
            val dialogView = LayoutInflater.from(fragment.requireActivity())
                .inflate(R.layout.dialog_first_deposit_close, null)
            // The app font is applied to the inflated root group before the dialog is shown, so
            // the custom view renders with that font.
            AppUtils.applyAppFont(dialogView.findViewById<ViewGroup>(R.id.constraintRoot))
            val builder = MessageDialogBuilder(fragment.requireActivity())
            builder.params.customView = dialogView
            // The single neutral button uses a DismissClickListener created with the value 21.
            builder.setNeutralButtonText(
                fragment.getString(R.string.understood),
                DismissClickListener(21)
            )
            builder.show()
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick8(fragment: ConfirmPromissoryDetailsFragment, v: View) {
        // ActionOnlyNavDirections carries only the action id and no arguments, so the guarantee
        // register screen gets nothing from this screen through navigation. Horizontal enter and
        // exit animations are applied.
        fragment.navigateWithDirections(
            ActionOnlyNavDirections(R.id.to_promissoryGuaranteeRegisterFragment),
            enterAnim = R.anim.animation_enter_horizontally,
            exitAnim = R.anim.animation_leave_horizontally
        ) }
    private fun onClick9(fragment: DetailStateDigitalChequeRevokeFragment, v: View) {
        try {
            // The progress dialog is shown first, then the status views are bound from the
            // navigation arguments, and then the coroutine is launched. invokeOnCompletion runs
            // when the job completes normally, fails or is cancelled, so the dialog is dismissed
            // in all three cases.
            DialogHelper.showProgressDialog(
                fragment.requireContext(),
                fragment.getString(R.string.waitMessage)
            )
            val statusResponse = fragment.navArgs.statusResponse
            // bindStatus runs inside with(fragment), so the fragment is the implicit receiver
            // during the call, next to the three binding views it is given.
            with(fragment) { statusResponse.bindStatus(
                fragment.binding.firstStatusView,
                fragment.binding.responsiveRowSecond,
                fragment.binding.firstLayout
            ) }
            fragment.lifecycleScope.launch(
                Dispatchers.Main,
                block = { RevokeStatusCoroutine(fragment) }
            ).invokeOnCompletion {
                DialogHelper.dismissDialog()
            }
        } catch (e: Exception) {
            io.sentry.c.t(DetailStateDigitalChequeRevokeFragment::class.java, e)
        }
    }
    private fun onClick10(fragment: DetailsRegisterDigitalChequeFragment, v: View) {
        try {
            // This uses the same progress-then-launch pattern as the revoke detail handler. The
            // share call on a DepositDialogs built from the fragment runs on the main dispatcher.
            DialogHelper.showProgressDialog(
                fragment.requireContext(),
                fragment.getString(R.string.waitMessage)
            )
            fragment.lifecycleScope.launch(
                Dispatchers.Main,
                block = { DepositDialogs(fragment).share() }
            ).invokeOnCompletion {
                DialogHelper.dismissDialog()
            }
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick11(fragment: DigitalChequeCashingBasicInformationFragment, v: View) {
        // All validation and the inquiry are skipped when the connectivity check fails.
        if (fragment.checkInternetConnection()) {
            val model = fragment.viewModel
            // Errors go to the view model's alertMessage LiveData through postValue, which
            // delivers the value on the main thread to whatever observes it.
            val validationError = model.alertMessage
            val request = model.getCashingRequest()
            val application: Context = model.getApplication<Application>()
            val belnotixID = request.belnotixID
            // The Belnotix ID must be exactly 16 characters. For example, null or "" gives
            // belnotix_id_empty, a 3-character ID gives cheque_Alert33, and a 16-character ID
            // gives null, so the next checks run.
            val error = if (belnotixID.isNullOrEmpty()) {
                application.getString(R.string.belnotix_id_empty)
            } else if (belnotixID.length != 16) {
                application.getString(R.string.cheque_Alert33)
            } else {
                null
            }
            // Validation stops at the first failure in this order: Belnotix ID, then holder deposit,
            // then bounce flag. The inquiry is sent only when all three pass.
            if (!error.isNullOrEmpty()) {
                validationError.postValue(error)
            } else if (!AppUtils.isMeaningful(request.holderDepositNumber)) {
                validationError.postValue(model.getString(R.string.empty_deposit))
            } else if (request.bounceCheque == null) {
                // A null bounceCheque means the bounce choice was never made. Either Boolean value
                // passes this check.
                validationError.postValue(model.getString(R.string.digital_cheque_cashing_bouncing_empty))
            } else {
                // The inquiry runs on the view model's IO context. It is passed as a lambda to
                // connectivityCheckCoroutine together with cashingErrorFlow.
                model.viewModelScope.launch(model.coroutineContextIO()) {
                    connectivityCheckCoroutine(model, model.cashingErrorFlow) { ChequeByBelnotixInquiry(model) }
                }
            }
        }
    }
    private fun onClick12(fragment: DigitalChequeCashingInquiryResultFragment, v: View) {
        // The scroll view is passed as both arguments of ReceiptShareTask, which runs on the main
        // dispatcher with a fixed receipt label.
        val shareLayout = fragment.binding.scrollView
        val coroutineScope = fragment.lifecycleScope
        try {
            coroutineScope.launch(
                Dispatchers.Main,
                block = { ReceiptShareTask(
                    shareLayout,
                    shareLayout, "digital cheque cashing inquiry receipt"
                ) }
            )
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick13(fragment: DigitalLansaNexCashingFragment, v: View) {
        if (fragment.checkInternetConnection()) {
            fragment.viewModel.submitCashing()
        }
    }
    private fun onClick14(fragment: DigitalChequeIssueDetailsFragment, v: View) {
        // This follows the same share pattern as the cashing inquiry result, with the issue
        // receipt label.
        val shareLayout = fragment.binding.scrollView
        val coroutineScope = fragment.lifecycleScope
        try {
            coroutineScope.launch(
                Dispatchers.Main,
                block = { ReceiptShareTask(
                    shareLayout,
                    shareLayout,
                    "digital cheque issue receipt"
                ) }
            )
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick15(fragment: DigitalChequeSatchelDetailsFragment, v: View) {
        // This follows the same share pattern, using the satchel details scroll view.
        val shareLayout = fragment.binding.scrollView
        val coroutineScope = fragment.lifecycleScope
        try {
            coroutineScope.launch(
                Dispatchers.Main,
                block = { ReceiptShareTask(
                    shareLayout,
                    shareLayout,
                    "digital cheque issue receipt"
                ) }
            )
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick16(fragment: DigitalChequeSatchelListFragment, v: View) {
        fragment.checkInternetConnection().let {
            if (it) {
                // The shared requestTraceId is cleared before the adapter refresh, so the reload
                // does not carry the value left by the previous request.
                DigitalChequeMiroVioSource.requestTraceId = null
                fragment.listAdapter.refresh()
            }
        }
    }
    private fun onClick17(fragment: GenerateQRCodeForLoansFragment, v: View) {
        val viewModel = fragment.viewModel
        try {
            // validateAmount returns a pair of a pass flag and an optional message. For example,
            // (true, _) starts QR generation, (false, "msg") posts "msg", and (false, null) posts
            // message_CodeUnknown.
            val validation = viewModel.validateAmount()
            if (validation.first) {
                viewModel.viewModelScope.launch(
                    viewModel.coroutineContextDefault(),
                    block = { GenerateLoanQrCodeTask(viewModel, null).invokeSuspend(Unit) }
                )
            } else {
                viewModel.qrMessage.postValue(
                    validation.second ?: viewModel.getString(R.string.message_CodeUnknown)
                )
            }
        } catch (e: Exception) {
            // Only exceptions thrown before or while the coroutine is launched reach this catch.
            // Failures inside the launched task do not propagate back into this try block.
            viewModel.qrResult.postValue(
                Resource.newError(null, viewModel.getString(R.string.generate_qr_code_for_loans_error))
            )
        }
    }
    private fun onClick18(binding: CardItemBinding2, v: View) {
        // Visibility is read once, so both assignments use the state from before the click. A
        // visible detail becomes GONE with the icon at 45 degrees, and a hidden one becomes
        // VISIBLE with the icon at 0 degrees.
        binding.detailText.isVisible.let {
            binding.detailText.visibility = if (it) View.GONE else View.VISIBLE
            binding.leftIcon.rotation = if (it) 45F else 0F
        }
    }
    private fun onClick19(fragment: InquiryDigitalChequeRevokeFragment, v: View) {
        try {
            if (fragment.checkInternetConnection()) {
                // The flag is true only when the Belnotix ID button is selected. Any other selection,
                // including none, gives false.
                fragment.viewModel.setCheckedBelnotixId(
                    fragment.binding.segmentedGroup.checkedRadioButtonId == R.id.belnotix_id_button
                )
                // The lookup mode passed here is always the same value. Only the flag set above
                // reflects which segment button was chosen.
                fragment.viewModel.onRevokeTypeSelected(BelnotixLookupMode.WithBelnotixIdOrReferenceNumber)
            }
        } catch (e: Exception) {
            io.sentry.c.t(InquiryDigitalChequeRevokeFragment::class.java, e)
        }
    }
    private fun onClick20(fragment: InquiryBelnotixIDAndSeriesSerialFragment, v: View) {
        // The request path is taken when any entry in permissions is not granted.
        if (!fragment.permissions.all {
                ContextCompat.checkSelfPermission(
                    fragment.activity as FragmentActivity, it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after the user has chosen not to be asked again. The stored preference separates the
            // two cases, so the settings dialog appears only in the second case. Only
            // permissions[0] is checked here and requested below.
            if (!fragment.shouldShowRequestPermissionRationale(fragment.permissions[0])
                && AppHelper.getPrefBoolean("isNotFirstTimeRequestPermissionCamera")) {
                val builder = MessageDialogBuilder(fragment.requireActivity())
                builder.params.title = fragment.getString(R.string.alert_Alert)
                builder.params.message = fragment.getString(R.string.message_after_permission_video_deny)
                // The positive button uses a DialogClickListener built with the fragment and the
                // value 3. Cancel has no listener, so it only closes the dialog.
                builder.setPositiveButton(
                    fragment.getString(R.string.setting_Setting),
                    DialogClickListener(fragment, 3)
                )
                builder.setNegativeButton(fragment.getString(R.string.cmd_Cancel), null)
                builder.show()
            } else {
                fragment.permissionLauncher?.launch(fragment.permissions[0])
            }
        } else {
            // The background task starts only when every permission in the array is already
            // granted.
            fragment.startBackgroundTask()
        }

    }
    private fun onClick21(fragment: ListBouncedChequeFragment, v: View) {
        fragment.viewModel.loadBouncedCheques()

    }
    private fun onClick22(fragment: GarmeTraInformationFragment, v: View) {
        // The button stays unclickable while validation runs and is re-enabled at the end,
        // whatever the outcome. All steps between are synchronous.
        v.isClickable = false
        if (fragment.checkInternetConnection()) {
            val mobileNo = fragment.binding.mobileInput.mobile

            // Checks run in order, and the first failure wins. billType 0 needs a deposit,
            // billType 1 needs a card, and other billType values skip both. Then the mobile number
            // must be non-empty and well formed. For example, billType 1 with no card and an empty
            // mobile number shows only transaction_Alert5.
            val error = when {
                fragment.billType == 0 && fragment.host.deposit == null
                    -> fragment.getString(R.string.empty_deposit)

                fragment.billType == 1 && fragment.host.card == null
                    -> fragment.getString(R.string.transaction_Alert5)

                mobileNo.isNullOrEmpty()
                    -> fragment.getString(R.string.mobile_validation_empty_error)

                !AppHelper.isMobileNumber(mobileNo)
                    -> fragment.getString(R.string.mobile_validation_error)

                else
                    -> null
            }

            if (!error.isNullOrEmpty()) {
                fragment.showErrorDialog(error, true)
            }

            else {
                // mobileNo cannot be null here, because the empty check above would have produced
                // an error instead. A new bottom sheet replaces any earlier instance on the
                // fragment field, and it gets the nav controller, the current bill view model
                // value and the bill type.
                fragment.billBottomSheetDialogFragment = BillBottomSheetDialogFragment(
                    mobileNo!!,
                    fragment.findNavController(),
                    fragment.billViewModel.value,
                    fragment.billType
                )
                if (!fragment.billBottomSheetDialogFragment.isVisible) {
                    fragment.billBottomSheetDialogFragment.show(
                        fragment.requireActivity().supportFragmentManager, "digitalChequeBook"
                    )
                }
            }
        }

        v.isClickable = true
    }
    private fun onClick23(fragment: PichakChequeAcceptFragment, v: View) {
        fragment.apply {
            if (checkInternetConnection()) {
                val model = viewModel
                // The accept radio sends the Accepted code, and any other state sends Rejected.
                // Belnotix ID and national code may be null when no inquiry or beneficiary has been
                // loaded.
                val chequeStatus =
                    (if (binding.radioButton.isChecked) ChequeAcceptStatus.Accepted else ChequeAcceptStatus.Rejected).code
                        .toString()
                // The last-holder text may be null when the input has no editable text.
                val lastHolder = binding.inputField.text?.toString()
                val belnotixId = viewModel.inquiryResult?.belnotixId
                val nationalCode = viewModel.beneficiaries?.nationalCode
                // The request always wraps exactly one accept entity in its list.
                val request = PichakChequeChangeStatusRequestEntity(
                    arrayListOf(
                        PichakChequeAcceptRequestEntity(
                            chequeStatus,
                            lastHolder,
                            belnotixId,
                            nationalCode
                        )
                    )
                )
                // The status change runs on the view model's IO context.
                model.viewModelScope.launch(
                    model.coroutineContextIO(),
                    block = { chequeStatusChangeJob(model, request) }
                )
            }
        }
    }
    private fun onClick24(fragment: PichakChequeAcceptReceptionFragment, v: View) {
        fragment.apply {
            // The body is hidden and the detail row is prepared on the main thread before the
            // coroutine is launched, so both changes are in place when it starts.
            binding.bodyLayout.visibility = View.INVISIBLE
            binding.rightBinding.detailRow.prepareForShare()
            lifecycleScope.launch(
                Dispatchers.Main,
                block = { PichakChequeAcceptCoroutine(this@apply) }
            )
        }
    }
    private fun onClick25(fragment: PromissoryGuaranteePreviewFragment, v: View) {
        if (fragment.checkInternetConnection()) {
            // The progress dialog is shown before the signature is decoded. The decoded value is
            // stored on the fragment before it is checked.
            DialogHelper.showProgressDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.waitMessage)
            )
            val createdSignature = fragment.decodeSignature()
            fragment.signature = createdSignature

            if (!createdSignature.isNullOrEmpty()) {
                val model = fragment.viewModel
                val signature = fragment.signature
                // The serial number is null when no certificate is stored or when reading it
                // throws. The finalize call still proceeds with a null serial number in either
                // case.
                val serialNumber: String? = try {
                    val certificate: Certificate? = CertificateStore.certificate
                    if (certificate != null) CertificateStore.getSerialNumber(certificate) else null
                } catch (e: Exception) {
                    io.sentry.c.t(PromissoryGuaranteePreviewFragment::class.java, e)
                    null
                }
                // The value is read back from fragment.signature. When it is non-empty, the
                // finalize call is launched on IO and the return skips the error posted below.
                if (!signature.isNullOrEmpty()) {
                    model.viewModelScope.launch(
                        model.coroutineContextIO(),
                        block = { model.PromissoryGuaranteeFinalizeCall(signature, serialNumber) }
                    )
                    return
                }
                // This is reached only when fragment.signature reads back empty even though the
                // decoded value was not. It posts a network error resource stamped with the
                // current time to navigationEvent.
                model.navigationEvent.postValue(
                    Resource(
                        ErrorResponseMessage(
                            model.getString(R.string.errorNetwork),
                            null,
                            System.currentTimeMillis()
                        )
                    )
                )
            } else {
                // An empty decode result closes the progress dialog before the local failure error
                // is shown.
                DialogHelper.dismissDialog()
                fragment.showErrorDialog(fragment.getString(R.string.localOperationFail), false)
            }
        }
    }
    private fun onClick26(fragment: PromissoryInquiryFragment, v: View) {
        if (fragment.checkInternetConnection()) {
            val viewModel = fragment.viewModel
            // The two inputs are read as plain strings, empty text included, with no validation
            // before the inquiry is launched on IO.
            val request = fragment.getBinding().run {
                PromissoryRequestInquiryEntity(
                    firstInput.text.toString(),
                    secondInput.text.toString()
                )
            }
            viewModel.viewModelScope.launch(
                viewModel.coroutineContextIO(),
                block = { PromissoryInquiryCoroutine2(viewModel, request)() }
            )
        }
    }
    private fun onClick27(fragment: RegisterPromissoryDetailsFragment, v: View) {
        try {
            DialogHelper.showProgressDialog(
                fragment.requireContext(),
                fragment.getString(R.string.waitMessage)
            )

            fragment.apply {
                // The four rows are prepared and the share buttons hidden before the coroutine
                // starts, so the copied image reflects this prepared layout.
                getBinding().promissoryIdRow.prepareForShare()
                getBinding().amountRow.prepareForShare()
                getBinding().dueDateRow.prepareForShare()
                getBinding().issuerRow.prepareForShare()
                getBinding().shareButtonsLayout.visibility = View.INVISIBLE
            }

            // CopyImageCoroutine(fragment) is passed directly as the launch block, so it must
            // itself be a suspend function on CoroutineScope. The progress dialog is dismissed
            // when the job completes.
            fragment.lifecycleScope.launch(
                Dispatchers.Main,
                block = CopyImageCoroutine(fragment)
            ).invokeOnCompletion {
                DialogHelper.dismissDialog()
            }
        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick28(fragment: RegisterPromissoryDetailsInformationFragment, v: View) {
        if (fragment.checkInternetConnection()) {
            val recipient = fragment.binding.rowBinding
            // Recipient entities are refreshed only while the recipient row is visible, and
            // otherwise keep their earlier values. The second radio reads phone from firstInput
            // and national code from thirdInput. Any other state reads fourthInput and
            // secondInput.
            if (recipient.root.visibility == View.VISIBLE) {
                if (recipient.secondRadio.isChecked) {
                    fragment.entities["phone"] = recipient.firstInput.text.toString()
                    fragment.entities["nationalCode"] = recipient.thirdInput.text.toString()
                } else {
                    fragment.entities["phone"] = recipient.fourthInput.text.toString()
                    fragment.entities["nationalCode"] = recipient.secondInput.text.toString()
                }
            }

            val viewModel = fragment.viewModel
            // The promissory request in the navigation arguments is changed in place, and that
            // same object is sent below.
            fragment.args.promissoryRequest.apply {
                issuerAddress = fragment.binding.headerBinding.firstInput.text.toString()
                issuerPostalCode = fragment.binding.headerBinding.secondInput.text.toString()
                promissoryForBank = fragment.binding.radioButton.isChecked
                recipientAddress = fragment.binding.inputEdit.text.toString()
                // The recipient fields are filled only when the request is not for the bank. When
                // it is for the bank, they keep whatever values the arguments already held.
                if (promissoryForBank != true) {
                    // recipientIsReal is true unless the fragment is visible and the first radio
                    // is checked.
                    recipientIsReal =
                        !(fragment.isVisible && fragment.binding.rowBinding.firstRadio.isChecked)
                    recipientNN = fragment.entities["nationalCode"]
                    // drop(1) removes the first character of the stored phone. For example,
                    // "05551234" becomes "5551234", and a missing entry stays null.
                    recipientCellPhone =
                        fragment.entities["phone"]?.drop(1)
                    recipientFullName = fragment.binding.rowBinding.lastInput.text.toString()
                }
            }

            viewModel.viewModelScope.launch(
                viewModel.coroutineContextIO(),
                block = { PromissoryRequestCoroutine(viewModel, fragment.args.promissoryRequest)() }
            )

            // The anchor is the currently focused view in the layout, which findFocus returns as
            // null when nothing has focus.
            DialogHelper.hideKeyboard(
                fragment.requireContext(),
                fragment.binding.root.findFocus()
            )
            // requestHandled is cleared after the request is launched.
            fragment.requestHandled = false

        }
    }
    private fun onClick100(fragment: ReportDigitalChequeBookListFragment, v: View) {
        fragment.checkInternetConnection().let {
            if (it) {
                // Offline mode sends only the deposit number and request code. Every other
                // ConnectionMode sends the whole report request object.
                AppDefaults.defaultStatus.let {
                    when (it) {
                        ConnectionMode.Offline -> {
                            fragment.viewModel.requestLansaNex(
                                fragment.args.reportRequest.depositNumber,
                                fragment.args.reportRequest.requestCode
                            )
                        }
                        else -> fragment.viewModel.requestChequeBook(fragment.args.reportRequest)
                    }
                }
            }
        }
    }
}
