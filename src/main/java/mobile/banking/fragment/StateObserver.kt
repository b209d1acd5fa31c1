/*
 * Turns each state of a server request into screen updates for the fragment that caseIndex
 * selects. LOADING shows a progress dialog, a busy button or a loading state. SUCCESS clears that
 * state and usually navigates, fills a list or opens a result dialog. ERROR restores the screen
 * and reports the message. The class is itself a function of the new value, so it can be passed to
 * any caller that delivers Resource values one at a time. Shared state lives in the fragment: its
 * binding, its view model, flags such as isFirstLoad, and the progress dialog that DialogHelper
 * opens on LOADING and dismisses on SUCCESS or ERROR in the branches that use it.
 */
package mobile.banking.fragment

import mobile.banking.util.DateUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobile.banking.databinding.TextRowsBinding
import app.dialog.DismissClickListener
import io.sentry.c
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.adapter.ChequesAdapter
import mobile.banking.adapter.LoansInquiryAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.enums.ServiceErrorType
import mobile.banking.enums.ServiceErrorTypeCompanion
import mobile.banking.rest.entity.BouncedChequesResponseEntity
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterResponse
import mobile.banking.rest.entity.PromissoryInquiryResponseModel
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.rest.entity.SamatLoansInquiryResponseModel
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity
import mobile.banking.rest.entity.TransferChainResponseEntity
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity
import mobile.banking.rest.entity.sayyad.PichakChangeChequeStatusResponseEntity
import mobile.banking.rest.entity.sayyad.PichakLansaNexResponseEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import app.otp.verification.OtpCountDownTimer
import app.network.errormapping.PersianDateUtils

// Handles a request state for the fragment selected by caseIndex.
class StateObserver(
    val target: BaseBankingFragment, val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * The unchecked casts make caseIndex and target a pair: each index must be given the fragment
     * type and Resource payload it casts to, or the first state throws ClassCastException. Any
     * index outside 0..19 falls to the else branch and is treated as a SearchBelnotixIdFragment.
     */
    override fun invoke(newValue: Any?) {
        // Indices 0 to 13 are handled inline and indices 14 to 19 are passed to private handlers.
        // Each branch casts target before touching any view, so a wrong pairing fails before the
        // screen changes.
        when (caseIndex) {
            0 -> {
                val fragment = target as AddDigitalCertificateFragment
                // Generic arguments are erased at runtime, so this cast checks only that the value
                // is a Resource. A payload of the wrong type fails later, where it.data is used as
                // the response model.
                val it = newValue as Resource<DigitalCertificateRequestResponseModel?>
                when (it.status) {
                    ResultState.LOADING -> {
                        // The progress dialog is held by DialogHelper rather than by the fragment,
                        // which is why both SUCCESS and ERROR call dismissDialog before doing
                        // anything else.
                        DialogHelper.showProgressDialog(
                            fragment.requireContext(), fragment.getString(R.string.waitMessage)
                        )
                    }

                    ResultState.SUCCESS -> {
                        DialogHelper.dismissDialog()
                        // When SUCCESS carries no data, the progress dialog is dismissed but
                        // nothing else happens, and the user stays on this screen.
                        it.data?.let { response ->
                            try {
                                // The certificate is imported first, so the success alert and
                                // navigateUp run only if the import returns normally. An exception
                                // from any of the three steps is caught, and the
                                // sendFeedbackAlert03 dialog is shown instead.
                                AddDigitalCertificateFragment.importCertificate(response)
                                AppUtils.showAlert(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.empty),
                                    fragment.getString(R.string.digital_certificate_create_success_alert)
                                )
                                // Leaves the screen by popping the back stack after the alert is
                                // requested, so the user returns to the previous destination
                                // instead of this form.
                                fragment.findNavController().navigateUp()
                            } catch (e: Exception) {
                                e.message
                                fragment.showErrorDialog(fragment.getString(R.string.sendFeedbackAlert03), false)
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        DialogHelper.dismissDialog()
                        // An errorCode of 12164 goes to showInternetError. Every other code, and a
                        // null error, builds the dialog from the Resource message after
                        // sanitizeErrorMessage.
                        if (it.error?.errorCode == 12164)
                            fragment.showInternetError()
                        else
                            fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    }
                }
            }

            1 -> {
                val fragment = target as ChangeMobileNumberFragment
                val it = newValue as Resource<ShahkarWithOTPMobileNumberResponseEntity?>
                // The error is read once here and shared by the ERROR branch below.
                val error = it.error

                // This lambda is only defined here and runs only on SUCCESS. The outer try covers
                // the preference write and the duration read, and the inner try covers the timer,
                // so a failure in either still lets the navigation on SUCCESS run.
                val onShahkarResponseSuccess = {
                    try {
                        // Records the current time in milliseconds under
                        // keyChangeMobileCountdownTime before the timer starts, using the
                        // fragment's updateMobileNumberExpirationTimeMillis as the timer length.
                        AppHelper.putPrefLong(System.currentTimeMillis(), "keyChangeMobileCountdownTime")
                        val countdownDuration = fragment.updateMobileNumberExpirationTimeMillis
                        try {
                            OtpCountDownTimer(countdownDuration, fragment, 2).start()
                        } catch (e: Exception) {
                            e.message
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

                when (it.status) {
                    ResultState.LOADING -> {
                        // LOADING puts the included button into its busy state with the alert_Busy
                        // text. ERROR restores it with the cmd_Ok text, while SUCCESS moves on to
                        // the verify screen without changing it.
                        fragment.binding.includedLayout.setLoading(true)
                        fragment.binding.includedLayout.setMsg(fragment.getString(R.string.alert_Busy))
                    }

                    ResultState.SUCCESS -> {
                        // The countdown starts before the null check on data, so it runs even when
                        // SUCCESS carries no response and no navigation follows.
                        onShahkarResponseSuccess()
                        // The response is passed as the argument of the verify destination, with
                        // horizontal enter and leave animations.
                        it.data?.let { response ->
                            fragment.navigateWithDirections(
                                ChangeMobileNumberToVerifyDirections(response),
                                R.anim.animation_enter_horizontally,
                                R.anim.animation_leave_horizontally
                            )
                        }
                    }

                    ResultState.ERROR -> {
                        fragment.binding.includedLayout.setLoading(false)
                        fragment.binding.includedLayout.setMsg(fragment.getString(R.string.cmd_Ok))
                        // Because error?.errorCode is compared with a non-null number, error is
                        // smart-cast to non-null inside this branch. In the other branch a null
                        // error reaches showErrorDialog as the text "null", because toString is
                        // called on a null String?.
                        if (error?.errorCode == 12164)
                            DialogUtil.showMessage(
                                fragment.requireActivity(),
                                Toast.LENGTH_LONG,
                                error.errorMessage,
                                MessageType.Fail
                            )
                        else
                            fragment.showErrorDialog(error?.errorMessage.toString(), false)
                    }
                }
            }

            2 -> {
                val fragment = target as CloseDepositRequestFragment
                // Only the status and the error are read, so the payload type is left as a star
                // projection.
                val it = newValue as Resource<*>
                val error = it.error
                // Runs on SUCCESS. It dismisses the progress dialog, shows the result layout, and
                // hides the form and its buttons. It then fills two rows with the fragment's
                // valueText and amountText rather than with response data. thirdButton is
                // re-enabled after the try block, so it becomes usable even if a layout step
                // throws.
                val onCloseDepositSuccess = {
                    try {
                        DialogHelper.dismissDialog()
                        fragment.binding.secondLayout.visibility = View.VISIBLE
                        fragment.binding.firstLayout.visibility = View.GONE
                        fragment.binding.buttonsLayout.visibility = View.GONE
                        val valueTextView = fragment.binding.secondResponsiveRow.binding.valueView
                        valueTextView.isClickable = false
                        valueTextView.linksClickable = false
                        // autoLinkMask is cleared before the text is set on the next lines,
                        // because TextView applies auto-linking when text is assigned. In this
                        // order, digit runs in the value are not turned into tappable links.
                        valueTextView.autoLinkMask = 0
                        val amountTextView = fragment.binding.fourthResponsiveRow.binding.valueView
                        amountTextView.isClickable = false
                        amountTextView.linksClickable = false
                        amountTextView.autoLinkMask = 0
                        fragment.binding.secondResponsiveRow.binding.valueView.text = fragment.valueText
                        fragment.binding.fourthResponsiveRow.binding.valueView.text = fragment.amountText
                        // The toolbar title switches to closeDepositResult, so the same fragment
                        // now reads as a result page.
                        fragment.toolbar.titleText.text = fragment.getString(R.string.closeDepositResult)
                    } catch (e: Exception) {
                        e.message
                    }
                    fragment.binding.thirdButton.isEnabled = true
                    fragment.binding.thirdButton.isClickable = true
                }
                when (it.status) {
                    // The dialog is opened on the activity rather than the fragment context.
                    // SUCCESS dismisses it inside onCloseDepositSuccess.
                    ResultState.LOADING -> DialogHelper.showProgressDialog(
                        fragment.requireActivity(), fragment.getString(R.string.waitMessage)
                    )

                    ResultState.SUCCESS -> onCloseDepositSuccess()

                    ResultState.ERROR -> {
                        // thirdButton is re-enabled in both error paths, so the user can retry
                        // whichever dialog is shown.
                        fragment.binding.thirdButton.isEnabled = true
                        fragment.binding.thirdButton.isClickable = true
                        // An errorCode of 12164 goes to DialogUtil.showDialog with the type
                        // argument 1. Any other code, including a null error, dismisses the
                        // progress dialog and builds a full message dialog.
                        if (error?.errorCode == 12164)
                            DialogUtil.showDialog(
                                fragment.requireActivity(),
                                1,
                                error.errorMessage,
                                MessageType.Fail
                            )
                        else {
                            DialogHelper.dismissDialog()
                            // The dialog is titled with the error string and has a single neutral
                            // OK button bound to DismissClickListener(22).
                            val dialogBuilder = MessageDialogBuilder(fragment.requireActivity())
                            val title = fragment.getString(R.string.error)
                            val params = dialogBuilder.params
                            params.title = title
                            // Falls back to server_error when the error or its message is null.
                            params.message = error?.errorMessage ?: fragment.getString(R.string.server_error)
                            dialogBuilder.setNeutralButtonText(
                                fragment.getString(R.string.cmd_Ok), DismissClickListener(22)
                            )
                            dialogBuilder.show()
                        }
                    }
                }
            }

            3 -> {
                val fragment = target as DetailRevokeDigitalChequeFragment
                // LOADING and both results all pass through showBusyOrMessage on the header
                // binding, which switches it between busy and the inquiry title text.
                val it = newValue as Resource<RevokingStatusResponseEntity?>
                when (it.status) {
                    ResultState.LOADING -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.headerBinding, fragment.getString(R.string.waitMessage), true
                        )
                    }

                    ResultState.SUCCESS -> {
                        // A SUCCESS without data runs nothing, so the header stays in the busy
                        // state set by LOADING.
                        it.data?.let { data ->
                            fragment.showBusyOrMessage(
                                fragment.binding.headerBinding,
                                fragment.getString(R.string.digital_cheque_revoke_inquiry_status),
                                false
                            )
                            // The header is reset before navigation, so if the directions throw,
                            // the exception is caught and the screen is left usable with its
                            // normal title.
                            try {
                                fragment.navigateWithDirections(
                                    ActionDetailDigitalChequeToRevokeStateDirections(data),
                                    R.anim.animation_enter_horizontally,
                                    R.anim.animation_leave_horizontally
                                )
                            } catch (e: Exception) {
                                fragment::class.simpleName
                                e.message
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.headerBinding,
                            fragment.getString(R.string.digital_cheque_revoke_inquiry_status),
                            false
                        )
                        // Uses the server's errorMessage, falling back to server_error, instead of
                        // the Resource message used by most other branches.
                        fragment.showErrorDialog(
                            it.error?.errorMessage ?: fragment.getString(R.string.server_error), false
                        )
                    }
                }
            }

            4 -> {
                val fragment = target as DigitalChequeCashingDetailsFragment
                // The payload is ignored. Success is signalled only by the status, and the result
                // screen is reached through a fixed action id.
                val it = newValue as Resource<*>
                when (it.status) {
                    ResultState.LOADING -> {
                        fragment.showBusyOrMessage(fragment.binding.secondItemBinding, null, true)
                    }

                    ResultState.SUCCESS -> {
                        // Navigation is requested first and the button row is reset afterwards.
                        // The reset still targets this fragment's binding, so it is in place if
                        // the user comes back.
                        fragment.navigateWithDirections(
                            ActionOnlyNavDirections(R.id.to_digitalChequeCashingInquiryResultFragment),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally
                        )
                        fragment.showBusyOrMessage(
                            fragment.binding.secondItemBinding,
                            fragment.getString(R.string.digital_cheque_cashing_inquiry_title),
                            false
                        )
                    }

                    ResultState.ERROR -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.secondItemBinding,
                            fragment.getString(R.string.digital_cheque_cashing_inquiry_title),
                            false
                        )
                        // Reads it.message, the Resource-level message, rather than it.error, and
                        // passes it through sanitizeErrorMessage before it is shown.
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    }
                }
            }

            5 -> {
                val fragment = target as DigitalChequeCashingPreviewFragment
                val it = newValue as Resource<*>
                when (it.status) {
                    ResultState.LOADING -> DialogHelper.showProgressDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.waitMessage)
                    )

                    ResultState.SUCCESS -> {
                        DialogHelper.dismissDialog()
                        // The success dialog replaces the progress dialog, which is dismissed on
                        // the line above.
                        val dialogBuilder = MessageDialogBuilder(fragment.requireContext())
                        // holderDepositNumber fills the placeholder in the success title. If the
                        // request state or the number is null, the string formatter inserts the
                        // text "null".
                        val title = fragment.getString(
                            R.string.digital_cheque_cashing_success_title,
                            fragment.viewModel.cashingRequestState.value?.holderDepositNumber
                        )
                        // The colour and icon are given as resource ids, and the dialog builder is
                        // left to resolve them.
                        val params = dialogBuilder.params
                        params.title = title
                        params.titleColor = R.color.successTextColor
                        params.iconId = R.drawable.ic_success_light
                        params.message = fragment.getString(R.string.digital_cheque_cashing_success_description)
                        params.messageColor = R.color.lightGray10
                        // The same listener class handles both buttons: index 0 is bound to the
                        // detail button and index 1 to the close button. Swapping the numbers
                        // swaps what the buttons do.
                        dialogBuilder.setPositiveButtonText(
                            fragment.getString(R.string.cmd_detail), ChequeCashingPreviewClickListener(fragment, 0)
                        )
                        dialogBuilder.setNegativeButtonText(
                            fragment.getString(R.string.cmd_close), ChequeCashingPreviewClickListener(fragment, 1)
                        )
                        // hasTitle is set to false after the title fields are filled, and show
                        // follows immediately.
                        params.hasTitle = false
                        dialogBuilder.show()
                    }

                    ResultState.ERROR -> {
                        DialogHelper.dismissDialog()
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    }
                }
            }

            6 -> {
                val fragment = target as DigitalChequeIssuePreviewFragment
                val it = newValue as Resource<*>
                when (it.status) {
                    ResultState.LOADING -> DialogHelper.showProgressDialog(
                        fragment.requireContext(), fragment.getString(R.string.waitMessage)
                    )

                    ResultState.SUCCESS -> {
                        DialogHelper.dismissDialog()
                        // The fragment's root view is cast to ViewGroup and given as the parent
                        // only for layout parameters, with attachToRoot set to false. The inflated
                        // view is attached later by the dialog through customView. The cast fails
                        // if the fragment has no view at that moment.
                        val dialogBinding = DataBindingUtil.inflate<TextRowsBinding>(
                            LayoutInflater.from(fragment.context),
                            R.layout.dialog_success_with_description,
                            fragment.view as ViewGroup,
                            false
                        )
                        // The app font is applied to the whole inflated tree before the texts are
                        // set.
                        AppUtils.applyAppFont(dialogBinding.root as ViewGroup)
                        // Builds the label, then ": ", then the id from the view model's issue
                        // request. For example, an id of 4021 gives the label followed by ":
                        // 4021". A null id is appended as "null".
                        dialogBinding.firstText.text =
                            fragment.getString(R.string.belnotixId).plus(": ").plus(
                                fragment.viewModel.issueRequest.value?.belnotixId
                            )
                        dialogBinding.titleText.text =
                            fragment.getString(R.string.digital_cheque_issue_success_description)
                        dialogBinding.secondText.text =
                            fragment.getString(R.string.digital_cheque_issue_success_title)
                        val dialogBuilder = MessageDialogBuilder(fragment.requireContext())
                        val params = dialogBuilder.params
                        // The inflated layout becomes the dialog body. Buttons 0 and 1 select the
                        // detail and close actions in DigitalChequeIssuePreviewDialogListener.
                        params.customView = dialogBinding.root
                        dialogBuilder.setPositiveButtonText(
                            fragment.getString(R.string.cmd_detail), DigitalChequeIssuePreviewDialogListener(fragment, 0)
                        )
                        dialogBuilder.setNegativeButtonText(
                            fragment.getString(R.string.cmd_close), DigitalChequeIssuePreviewDialogListener(fragment, 1)
                        )
                        params.hasTitle = false
                        dialogBuilder.show()
                    }

                    ResultState.ERROR -> {
                        DialogHelper.dismissDialog()
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    }
                }
            }

            7 -> {
                val fragment = target as GenerateQRCodeForLoansFragment
                val it = newValue as Resource<*>
                when (it.status) {
                    // On SUCCESS the button text is restored before navigating to the share
                    // screen. On ERROR the dialog is shown first and then the button is restored.
                    // The payload is not read in either case.
                    ResultState.SUCCESS -> {
                        val generateQrButton = fragment.binding.buttonWithProgress
                        fragment.showBusyOrMessage(
                            generateQrButton,
                            fragment.getString(R.string.generate_qr_code_for_loans_ok_button_text),
                            false
                        )
                        fragment.navigateWithDirections(
                            ActionOnlyNavDirections(R.id.to_shareQRCodeForLoansFragment),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally
                        )
                    }

                    ResultState.ERROR -> {
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                        val generateQrButton = fragment.binding.buttonWithProgress
                        fragment.showBusyOrMessage(
                            generateQrButton,
                            fragment.getString(R.string.generate_qr_code_for_loans_ok_button_text),
                            false
                        )
                    }

                    // Passing null as the message with the busy flag set puts the button in its
                    // progress state without any text.
                    ResultState.LOADING -> {
                        val generateQrButton = fragment.binding.buttonWithProgress
                        fragment.showBusyOrMessage(generateQrButton, null, true)
                    }
                }
            }

            8 -> {
                val fragment = target as InquiryChequeTransferChainFragment
                val it = newValue as Resource<TransferChainResponseEntity?>
                // The else branch catches ERROR and any other status. It shows
                // error?.errorMessage.toString(), which becomes "null" when the error is absent,
                // and then restores the header title.
                when (it.status) {
                    ResultState.LOADING -> {
                        fragment.showBusyOrMessage(fragment.binding.headerBinding, null, true)
                    }

                    ResultState.SUCCESS -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.headerBinding, fragment.getString(R.string.transfer_chain_inquiry), false
                        )
                        // The response is the argument of the result destination. A SUCCESS
                        // without data only restores the header.
                        it.data?.let { data ->
                            fragment.navigateWithDirections(
                                ActionInquiryTransferChainDirections(data),
                                R.anim.animation_enter_horizontally,
                                R.anim.animation_leave_horizontally
                            )
                        }
                    }

                    else -> {
                        val error = it.error
                        fragment.showErrorDialog(error?.errorMessage.toString(), false)
                        fragment.showBusyOrMessage(
                            fragment.binding.headerBinding, fragment.getString(R.string.transfer_chain_inquiry), false
                        )
                    }
                }
            }

            9 -> {
                val fragment = target as InquiryDigitalChequeRevokeFragment
                val it = newValue as Resource<RevokingStatusResponseEntity?>
                when (it.status) {
                    ResultState.LOADING -> {
                        val showButton = fragment.binding.buttonWithProgress
                        fragment.showBusyOrMessage(showButton, null, true)
                    }

                    ResultState.SUCCESS -> {
                        // The button is restored only when data is present. A SUCCESS without data
                        // leaves it in its progress state.
                        it.data?.let { data ->
                            val showButton = fragment.binding.buttonWithProgress
                            fragment.showBusyOrMessage(showButton, fragment.getString(R.string.inquiry), false)
                            // The whole revoking-status response travels to the detail screen as
                            // its navigation argument.
                            fragment.navigateWithDirections(
                                ActionInquiryChequeRevokeToDetailStateDigitalChequeRevoke(data),
                                R.anim.animation_enter_horizontally,
                                R.anim.animation_leave_horizontally
                            )
                        }
                    }

                    ResultState.ERROR -> {
                        val showButton = fragment.binding.buttonWithProgress
                        fragment.showBusyOrMessage(showButton, fragment.getString(R.string.inquiry), false)
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    }
                }
            }

            10 -> {
                val fragment = target as ListBouncedChequeFragment
                val it = newValue as Resource<BouncedChequesResponseEntity?>
                // The data and the error are read once, before the status switch, and shared by
                // both result branches.
                val data = it.data
                val error = it.error

                when (it.status) {
                    // This list screen reports its phase through updateState with LoadState2
                    // values instead of dialogs or button states.
                    ResultState.LOADING -> fragment.updateState(LoadState2.Loading)
                    ResultState.SUCCESS -> {
                        val cheques = data?.cheques
                        // A list counts as Success only when the response, its cheques list and at
                        // least one entry are all present. A null response, a null list or a
                        // zero-size list goes to Empty.
                        if (data != null && cheques != null && cheques.size > 0) {
                            fragment.updateState(LoadState2.Success)
                            val allCheques = data.cheques
                            // The number passed to FragmentCallback picks which fragment
                            // handler it dispatches to, so it must stay paired with
                            // ListBouncedChequeFragment.
                            val itemCallback = FragmentCallback(fragment, 7)
                            val activity = fragment.requireActivity()
                            // A new adapter and a new LinearLayoutManager are installed on each
                            // SUCCESS, replacing whatever the RecyclerView held before. The
                            // activity is passed in alongside the fragment callback.
                            val chequesAdapter = ChequesAdapter()
                            chequesAdapter.items = allCheques
                            chequesAdapter.fragment = itemCallback
                            chequesAdapter.activity = activity
                            fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                            fragment.binding.recyclerView.adapter = chequesAdapter
                        } else {
                            fragment.updateState(LoadState2.Empty)
                        }
                    }

                    ResultState.ERROR -> {
                        // An errorCode of 12164 opens DialogUtil.showDialog. Any other non-null
                        // error is sanitised and mapped through
                        // ServiceErrorTypeCompanion.fromErrorCode for handleServerError. A null
                        // error shows no message.
                        if (error?.errorCode == 12164)
                            DialogUtil.showDialog(
                                fragment.requireActivity(),
                                1,
                                error.errorMessage,
                                MessageType.Fail
                            )
                        else if (error != null) {
                            val message = fragment.sanitizeErrorMessage(error.errorMessage)
                            val serverError = ServiceErrorTypeCompanion.fromErrorCode(error.errorCode)
                            fragment.handleServerError(message, serverError)
                        }
                        // The Error state is set after whichever message path ran, including when
                        // the error is null.
                        fragment.updateState(LoadState2.Error)
                    }
                }
            }

            11 -> {
                val fragment = target as PichakChequeAcceptFragment
                val it = newValue as Resource<PichakChangeChequeStatusResponseEntity?>
                when (it.status) {
                    // Busy and idle states are shown through the toolbar's configureToolbar, with
                    // the alert_Busy text and the busy flag.
                    ResultState.LOADING -> fragment.configureToolbar(
                        fragment.getString(R.string.alert_Busy), true
                    )

                    ResultState.SUCCESS -> {
                        it.data?.let { data ->
                            data.changeChequeStatusResultList?.get(0)?.apply {
                                // The toolbar reset and the result handling run only when
                                // footerBinding is non-null.
                                if (fragment.binding.footerBinding != null) {
                                    fragment.configureToolbar(fragment.getString(R.string.register), false)
                                    // A null success counts as failure. In that case the entry's
                                    // message is shown as an error if present, and nothing is
                                    // shown when it is null.
                                    if (success == true) {
                                        val traceId = requestTraceId
                                        try {
                                            val dialogBuilder = MessageDialogBuilder(fragment.requireContext())
                                            val params = dialogBuilder.params
                                            params.title = fragment.getString(R.string.message_Code1)
                                            // The message is the traceId label, then " : " and a
                                            // line break, then the request trace id from the
                                            // response entry.
                                            params.message =
                                                fragment.getString(R.string.traceId) + " : \n" + traceId
                                            // PichakChequeAcceptDialogClickListener receives index
                                            // 0 for the detail button and index 1 for the close
                                            // button.
                                            dialogBuilder.setPositiveButtonText(
                                                fragment.getString(R.string.cmd_Detail),
                                                PichakChequeAcceptDialogClickListener(fragment, 0)
                                            )
                                            dialogBuilder.setNegativeButtonText(
                                                fragment.getString(R.string.cmd_close),
                                                PichakChequeAcceptDialogClickListener(fragment, 1)
                                            )
                                            dialogBuilder.create(false).show()
                                        } catch (e: Exception) {
                                            e.message
                                        }
                                    } else message?.let { it1 -> fragment.showErrorDialog(it1, false) }
                                }
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                        fragment.configureToolbar(fragment.getString(R.string.register), false)
                    }
                }
            }

            12 -> {
                val fragment = target as PichakLansaNexStatusFragment
                val it = newValue as Resource<PichakLansaNexResponseEntity?>
                when (it.status) {
                    ResultState.LOADING -> {
                        // The included button shows alert_Busy while loading. ERROR restores the
                        // inquiry text, and SUCCESS does not change it.
                        val buttonInquiry = fragment.binding.includedButton
                        buttonInquiry.setMsg(fragment.getString(R.string.alert_Busy))
                        buttonInquiry.setLoading(true)
                    }

                    ResultState.SUCCESS -> {
                        // As in the accept screen, only the first inquiry result is checked.
                        // success == true opens the accept screen, and any other value shows the
                        // entry's message when there is one.
                        it.data?.let { data ->
                            data.inquiryChequeResultList?.get(0)?.apply {
                                if (success == true) fragment.navigateWithDirections(
                                    ActionOnlyNavDirections(R.id.toPichakChequeAcceptFragment),
                                    R.anim.animation_enter_horizontally,
                                    R.anim.animation_leave_horizontally
                                )
                                else message?.let { msg -> fragment.showErrorDialog(msg, false) }
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        val buttonInquiry = fragment.binding.includedButton
                        buttonInquiry.setMsg(fragment.getString(R.string.inquiry))
                        buttonInquiry.setLoading(false)
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    }
                }
            }

            13 -> {
                val fragment = target as PromissoryGuaranteePreviewFragment
                val it = newValue as Resource<PromissoryGuaranteeFinalizeResponse?>
                when (it.status) {
                    ResultState.LOADING -> {
                        DialogHelper.showProgressDialog(
                            fragment.requireActivity(), fragment.getString(R.string.waitMessage)
                        )
                    }

                    ResultState.SUCCESS -> {
                        DialogHelper.dismissDialog()
                        // The multi-signed PDF is kept in the view model's lastInput, not in the
                        // navigation argument. The argument carries only the timestamp, a null
                        // second field and the promissory id from the view model's inquiry model.
                        it.data?.let { data ->
                            fragment.viewModel.lastInput = data.multiSignedPdf
                            val timestamp = data.timestamp
                            val promissoryId = fragment.viewModel.inquiryModel?.promissoryId
                            fragment.navigateWithDirections(
                                ToRegisterPromissoryResultStatusFragment(
                                    PromissoryFinalizeResponseModel(timestamp, null, promissoryId)
                                ),
                                R.anim.animation_enter_horizontally,
                                R.anim.animation_leave_horizontally
                            )
                        }
                    }

                    ResultState.ERROR -> {
                        DialogHelper.dismissDialog()
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    }
                }
            }

            // These casts happen before the handler is called, so only the Resource type is
            // checked here. Each handler casts target to its own fragment class.
            14 -> onPromissoryGuaranteeRegisterState(newValue as Resource<PromissoryGuaranteeRegisterResponse?>)
            15 -> onPromissoryInquiryState(newValue as Resource<PromissoryInquiryResponseModel?>)
            16 -> onRegisterPromissoryAmountState(newValue as Resource<*>)
            17 -> onRegisterPromissoryPaymentState(newValue as Resource<PromissoryFinalizeResponseModel?>)
            18 -> onRevokeDigitalQuataLio(newValue as Resource<RevokeChequeResponseEntity?>)
            19 -> onSamatLoanInquiryState(newValue as Resource<SamatLoansInquiryResponseModel?>)

            else -> {
                // Reached for index 20 and for any index not listed above.
                val fragment = target as SearchBelnotixIdFragment
                val it = newValue as Resource<AdvancedDigitalChequeSearchNetworkResponse?>
                val data = it.data
                when (it.status) {
                    ResultState.LOADING -> fragment.showBusyOrMessage(fragment.binding.buttonWithProgress, null, true)

                    ResultState.SUCCESS -> {
                        val viewModel: DigitalChequeRevokeViewModel = fragment.viewModel
                        // The serial number comes from the first chequesInfo entry. A missing
                        // response, list entry or serial number becomes the text "null", while a
                        // non-null empty list throws from get(0).
                        val chequeSerialNumber = data?.chequesInfo?.get(0)?.chequeSerialNumber.toString()
                        try {
                            // The view model's revoke request is filled with the serial number and
                            // the current belnotix number, and the same object is posted back to
                            // revokeRequestState for the next screen to read.
                            viewModel.getRevokeRequest().apply {
                                this.chequeSerialNumber = chequeSerialNumber
                                belnotixId = viewModel.currentBelnotixNumber()
                                viewModel.revokeRequestState.postValue(this)
                            }
                        } catch (e: Exception) {
                            // An exception while filling the request is passed to c.t together
                            // with the view model class. The handler then continues, restoring the
                            // button and navigating.
                            c.t(DigitalChequeRevokeViewModel::class.java, e)
                        }
                        fragment.showBusyOrMessage(
                            fragment.binding.buttonWithProgress, fragment.getString(R.string.cmd_continue), false
                        )
                        // Navigation needs the response as its argument, so a SUCCESS without data
                        // only restores the button.
                        data?.let { nonNullData ->
                            fragment.navigateWithDirections(
                                ActionSearchBelnotixIdToRevokeDigitalChequeFragment(nonNullData),
                                R.anim.animation_enter_horizontally,
                                R.anim.animation_leave_horizontally
                            )
                        }
                    }

                    ResultState.ERROR -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.buttonWithProgress, fragment.getString(R.string.cmd_continue), false
                        )
                        fragment.showErrorDialog(
                            it.error?.errorMessage ?: fragment.getString(R.string.server_error), false
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles index 15. The fragment's showMessage switches between the busy text and the
     * promissory_inquiry title. On SUCCESS the title is restored after navigation whether or not
     * data was present.
     */
    private fun onPromissoryInquiryState(it: Resource<PromissoryInquiryResponseModel?>) {
        val fragment = target as PromissoryInquiryFragment
        when (it.status) {
            ResultState.LOADING -> {
                fragment.showMessage(fragment.getString(R.string.alert_Busy), true)
            }

            ResultState.SUCCESS -> {
                it.data?.let {
                    fragment.navigateWithDirections(
                        ActionOnlyNavDirections(R.id.to_confirmPromissoryDetailsFragment),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally
                    )
                }
                fragment.showMessage(fragment.getString(R.string.promissory_inquiry), false)

            }

            ResultState.ERROR -> {
                fragment.showMessage(fragment.getString(R.string.promissory_inquiry), false)
                // The title is restored before the error dialog opens, so the screen behind the
                // dialog is already idle.
                fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
            }
        }
    }

    /**
     * Handles index 16. ERROR takes the same path as SUCCESS: the form is read, the information
     * screen opens and no error dialog appears. The payload is never read.
     */
    private fun onRegisterPromissoryAmountState(it: Resource<*>) {
        val fragment = target as RegisterPromissoryAmountFragment
        when (it.status) {
            ResultState.LOADING -> {
                val busyText = fragment.getString(R.string.alert_Busy)
                val submitButton = fragment.getBinding().buttonWithProgress
                submitButton.setMsg(busyText)
                submitButton.setLoading(true)
            }

            ResultState.SUCCESS, ResultState.ERROR -> {
                val inquiryId = fragment.inquiryModel?.inquiryId
                // Thousands separators are stripped before parsing. For example, "1,250,000"
                // becomes "1250000" and parses to 1250000. An empty or non-numeric field gives a
                // null amount instead of throwing.
                val amountText = AppUtils.removeChar(
                    fragment.getBinding().amountLayout.amountEdit.text.toString(), ','
                )
                val amount = amountText.toLongOrNull()
                // The date is read from the date field (primaryEditText) and converted from the Persian date shown to
                // ISO. A null text gives a null date.
                val date = fragment.getBinding().primaryEditText.text?.let {
                    PersianDateUtils.persianDateTimeToIso(it.toString())
                }
                // The holder IBAN is taken as typed from the secondary field, while shebaNumber
                // comes from the fragment's selected deposit and is null when no deposit is set.
                val holderIban = fragment.getBinding().secondaryEditText.text.toString()
                val shebaNumber = fragment.deposit?.shebaNumber
                // The entity's argument order is inquiry id, amount, ISO date, holder IBAN and
                // deposit sheba number. All five values come from the fragment rather than from
                // the response.
                fragment.navigateWithDirections(
                    ToRegisterPromissoryInformationDirections(
                        PromissoryRequestInputEntity(inquiryId, amount, date, holderIban, shebaNumber)
                    ),
                    R.anim.animation_enter_horizontally,
                    R.anim.animation_leave_horizontally
                )
                // The button is reset after navigation is requested, leaving it ready when the
                // user returns to this form.
                val continueText = fragment.getString(R.string.cmd_continue)
                val submitButton = fragment.getBinding().buttonWithProgress
                submitButton.setMsg(continueText)
                submitButton.setLoading(false)
            }
        }
    }

    /**
     * Handles index 17. It acts only while isFirstLoad is false. For example, with the flag false,
     * LOADING shows progress and leaves the flag alone, then SUCCESS navigates and sets it to
     * true, so every later state is ignored until the flag is set back to false.
     */
    private fun onRegisterPromissoryPaymentState(it: Resource<PromissoryFinalizeResponseModel?>) {
        val fragment = target as RegisterPromissoryPaymentFragment
        // The finalize result is handled only once.
        if (!fragment.isFirstLoad) {
            when (it.status) {
                ResultState.LOADING -> DialogHelper.showProgressDialog(
                    fragment.requireContext(), fragment.getString(R.string.waitMessage)
                )

                ResultState.SUCCESS -> {
                    DialogHelper.dismissDialog()
                    it.data?.let { data ->
                        fragment.viewModel.lastInput = data.multiSignedPdf
                        // The PDF is moved into the view model and cleared on the response before
                        // the response becomes the navigation argument, so the argument no longer
                        // carries the PDF.
                        data.multiSignedPdf = null
                        fragment.navigateWithDirections(
                            ToRegisterPromissoryResultStatusFragment(data),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally
                        )
                    }
                    // The flag is set even when SUCCESS has no data and no navigation took place.
                    fragment.isFirstLoad = true
                }

                ResultState.ERROR -> {
                    DialogHelper.dismissDialog()
                    fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
                    // ERROR also sets the flag, so after one failure later states are ignored in
                    // the same way as after a success.
                    fragment.isFirstLoad = true
                }
            }
        }
    }

    /**
     * Handles index 18. A success dialog needs both the response and its requestId. If either is
     * null, the progress dialog is dismissed and nothing else is shown.
     */
    private fun onRevokeDigitalQuataLio(it: Resource<RevokeChequeResponseEntity?>) {
        val fragment = target as RevokeDigitalChequeFragment
        when (it.status) {
            ResultState.LOADING -> DialogHelper.showProgressDialog(
                fragment.requireContext(), fragment.getString(R.string.waitMessage)
            )

            ResultState.SUCCESS -> {
                DialogHelper.dismissDialog()
                it.data?.let { data ->
                    data.requestId?.let { requestId ->
                        try {
                            // The fragment builds the dialog body from the request id. The view
                            // may be null, in which case the font is applied to nothing through
                            // the safe call.
                            val view = fragment.createSuccessDialog(requestId)
                            AppUtils.applyAppFont(view?.findViewById<ViewGroup>(R.id.constraintRoot))
                            val dialogBuilder = MessageDialogBuilder(fragment.requireActivity())
                            val params = dialogBuilder.params
                            params.iconId = R.drawable.ic_success_light
                            params.title =
                                fragment.getString(R.string.digital_cheque_revoke_request_successfully_registered)
                            params.titleColor = R.color.successTextColor
                            params.customView = view
                            // RevokeDigitalChequeDialogListener receives index 0 for detail and
                            // index 1 for close. Any exception while building or showing the
                            // dialog is caught, leaving no dialog on screen.
                            dialogBuilder.setPositiveButtonText(
                                fragment.getString(R.string.cmd_detail), RevokeDigitalChequeDialogListener(fragment, 0)
                            )
                            dialogBuilder.setNegativeButtonText(
                                fragment.getString(R.string.cmd_close), RevokeDigitalChequeDialogListener(fragment, 1)
                            )
                            params.hasTitle = false
                            dialogBuilder.show()
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }
            }

            ResultState.ERROR -> {
                DialogHelper.dismissDialog()
                // Uses the server's errorMessage, falling back to server_error when the error or
                // its message is null.
                fragment.showErrorDialog(
                    it.error?.errorMessage ?: fragment.getString(R.string.server_error), false
                )
            }
        }
    }

    /**
     * Handles index 19. The screen's phase is shown through showState with LoadState2 values.
     */
    private fun onSamatLoanInquiryState(it: Resource<SamatLoansInquiryResponseModel?>) {
        val fragment = target as SamatLoanInquiryListFragment
        when (it.status) {
            ResultState.LOADING -> fragment.showState(LoadState2.Loading)
            ResultState.SUCCESS -> {
                val data = it.data
                // The header date row is filled and the content layout made visible only when
                // badHesabiDate is present. This runs before the list check, so the date can
                // appear even when the list is empty.
                data?.badHesabiDate?.let {
                    fragment.binding.titleRow.binding.titleText.text = DateUtil.formatDate(it)
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                }
                val inquiries = data?.loansInquiry
                // A null or empty loansInquiry list shows Empty. Otherwise the entries are copied
                // into a new ArrayList of Any for the adapter.
                if (inquiries == null || inquiries.isEmpty()) fragment.showState(LoadState2.Empty)
                else {
                    // FragmentCallback is created with 14 for this fragment, following the same
                    // fragment-and-number pairing as the bounced-cheque list.
                    LoansInquiryAdapter(
                        fragment.requireContext(), ArrayList<Any>(inquiries), FragmentCallback(fragment, 14)
                    ).also { adapter ->
                        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        fragment.binding.recyclerView.adapter = adapter
                        // Success is shown only after the layout manager and adapter are in place.
                        fragment.showState(LoadState2.Success)
                    }
                }
            }

            ResultState.ERROR -> {
                // The Error state is set first. handleServerError runs only when an error object
                // exists, using the sanitised message and the type mapped from its code.
                fragment.showState(LoadState2.Error)
                it.error?.let { error ->
                    val message = fragment.sanitizeErrorMessage(error.errorMessage)
                    val serverError = ServiceErrorTypeCompanion.fromErrorCode(error.errorCode)
                    fragment.handleServerError(message, serverError)
                }
            }
        }
    }


    /**
     * Handles index 14. setButton switches the fragment's button between busy text and
     * cmd_continue. On SUCCESS the button is reset after navigation whether or not data was
     * present, and on ERROR it is reset before the dialog opens.
     */
    private fun onPromissoryGuaranteeRegisterState(it: Resource<PromissoryGuaranteeRegisterResponse?>) {
        val fragment = target as PromissoryGuaranteeRegisterFragment
        when (it.status) {
            ResultState.LOADING -> fragment.setButton(fragment.getString(R.string.alert_Busy), true)
            ResultState.SUCCESS -> {
                it.data?.let {
                    fragment.navigateWithDirections(
                        ActionOnlyNavDirections(R.id.to_promissoryGuaranteePreviewFragment),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally
                    )

                }
                fragment.setButton(fragment.getString(R.string.cmd_continue), false)
            }

            ResultState.ERROR -> {
                fragment.setButton(fragment.getString(R.string.cmd_continue), false)
                fragment.showErrorDialog(fragment.sanitizeErrorMessage(it.message), false)
            }
        }
    }
}
