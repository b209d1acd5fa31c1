/*
 * Routes LiveData updates from many screens through one Observer: the index given at construction
 * picks a branch that casts the shared BaseActivity target to one concrete screen and casts the
 * emitted value to that screen's payload, most often a Resource whose status is SUCCESS, ERROR or
 * LOADING. Each branch then drives its own screen by showing or dismissing progress, building
 * alert dialogs whose buttons go to DialogClickDispatcher or ConfirmDialogClickListener with their
 * own indices, starting the next activity, or setting loading views. Several branches also write
 * shared static state, such as UpdateDownloader.progressState, SessionState.lastDepositNumber, the
 * invoice map of TelreVanListActivityGen2 and the bill payment report store. The index and target
 * must be paired correctly, because each branch casts the target before doing anything else.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import java.io.Serializable
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.RequestLoanAddResponseMessage
import mobile.banking.rest.entity.RequestLoanStatusResponseMessage
import mobile.banking.rest.entity.RequestLoanWithContractModel
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity
import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel
import mobile.banking.rest.entity.sayyad.ChequeBelnotixIdInquiryResponseModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ResultState
import mobile.banking.util.Resource
import mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel
import mobile.core.model.update.CheckForUpdateResponseEntity
import mobile.core.model.update.UpdateInfo
import app.di3.UpdateDownloader
import app.report3.ReportManagerProvider
import com.android.javax.microedition.rms.RecordStoreException

/**
 * Shared LiveData observer; [caseIndex] selects which screen's handler runs on [target].
 */
class ActivityObserver(@JvmField val target: BaseActivity, @JvmField val caseIndex: Int) : Observer<Any?> {

    /**
     * Called by LiveData with each emitted value. The branch is fixed for the life of the
     * instance, so one observer serves one screen type. Any index outside 0 to 15 falls into the
     * last branch, which handles the special organization screen.
     */
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                // This cast has no surrounding try, so building this observer with index 0 for
                // another screen throws here on the first emission.
                val activity = target as ChargeCardConfirmActivity
                val resource = value as Resource<*>
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        // Only a SUCCESS that carries data acts. When the data is null, nothing
                        // runs, and the progress dialog opened by LOADING is not dismissed here.
                        if (resource.data != null) {
                            DialogHelper.dismissDialog()
                            val builder = activity.createAlertDialogBuilder()
                            // The title string is formatted with the mobile number returned by
                            // getFormattedMobileNumber.
                            builder.setTitle(activity.getString(R.string.charge_Alert7, activity.getFormattedMobileNumber()))
                            builder.setCancelable(false)
                            // The dialog cannot be cancelled, so its close button, routed through
                            // DialogClickDispatcher with index 3, is the only way to dismiss it.
                            builder.setPositiveButtonRes(R.string.cmd_close, DialogClickDispatcher(activity, 3))
                            builder.create(false).show()
                            // The CVV is saved and the charge is logged only after the dialog has
                            // been shown. The same logging call also runs on ERROR, so both
                            // outcomes reach the report manager.
                            activity.saveCVV()
                            activity.viewModel.logLongCascadeCharge(activity.reportManager)
                        }
                    }

                    ResultState.ERROR -> {
                        DialogHelper.dismissDialog()
                        activity.viewModel.logLongCascadeCharge(activity.reportManager)
                        // A server message is shown when present. A null message falls back to the
                        // generic internet alert string.
                        val message = resource.message
                        if (message != null) activity.showError(message)
                        else activity.showError(R.string.alert_Internet1)
                    }

                    // This progress dialog is dismissed only by a SUCCESS with data or by an
                    // ERROR.
                    ResultState.LOADING -> DialogHelper.showProgressDialog(activity, activity.getString(R.string.alert_Busy))
                    else -> {}
                }
            }

            // Runs an update check before the activation code flow continues.
            1 -> {
                val activity = target as CardActivationCodeRequestActivity
                val resource = value as Resource<*>
                val data = resource.data
                when (resource.status) {
                    ResultState.SUCCESS -> try {
                        // A null entity does nothing further. Data of another type throws here and
                        // is absorbed by the outer catch.
                        val entity = data as CheckForUpdateResponseEntity?
                        UpdateDownloader.progressState.value = entity
                        if (entity != null) {
                            // The choices are: no update continues with handleOk; a forced update
                            // moves to ForceUpdateActivity; an optional update that is not already
                            // downloading posts UiTaskRunnable2 with index 2; an optional update
                            // already downloading continues with handleOk.
                            if (entity.updateInfo.hasUpdate) {
                                if (entity.updateInfo.forceUpdate) {
                                    val info = entity.updateInfo
                                    try {
                                        val intent = Intent(activity, ForceUpdateActivity::class.java)
                                        // The extra holds a new entity rather than the received
                                        // one. Only the update link and version are copied, and
                                        // the flags are fixed to true.
                                        intent.putExtra(
                                            "ANDROID_UPDATE",
                                            CheckForUpdateResponseEntity(
                                                null,
                                                UpdateInfo(true, true, null, null, info.updateLink, info.version, null, 0L, true)
                                            )
                                        )
                                        activity.startActivity(intent)
                                        // finish removes this screen from the back stack, so the
                                        // forced update screen replaces it.
                                        activity.finish()
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                } else if (!UpdateDownloader.activeDownloads.containsKey(entity.updateInfo.version)) {
                                    // activeDownloads is keyed by version, so a version already
                                    // present skips the prompt and the flow goes straight on.
                                    activity.runOnUiThread(UiTaskRunnable2(2, activity, entity))
                                } else {
                                    activity.handleOk()
                                }
                            } else {
                                activity.handleOk()
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }

                    ResultState.ERROR -> {
                        // Only ERROR shows a failure dialog. LOADING is ignored, so this branch
                        // never shows progress.
                        DialogUtil.showDialog(activity, 1, activity.getString(R.string.alert_Internet1), MessageType.Fail)
                    }

                    else -> {}
                }
            }

            // Mirrors branch 1 for CardPasswordActivity. Here the flow continues with
            // loginWithPassword, and the optional update prompt uses UiTaskRunnable2 with index 3.
            2 -> {
                val activity = target as CardPasswordActivity
                val resource = value as Resource<*>
                val data = resource.data
                when (resource.status) {
                    ResultState.SUCCESS -> try {
                        val entity = data as CheckForUpdateResponseEntity?
                        UpdateDownloader.progressState.value = entity
                        if (entity != null) {
                            if (entity.updateInfo.hasUpdate) {
                                if (entity.updateInfo.forceUpdate) {
                                    // Unlike branch 1, only the link is copied into the forced
                                    // update extra, and the version slot is passed as null.
                                    val downloadLink = entity.updateInfo.updateLink
                                    try {
                                        val intent = Intent(activity, ForceUpdateActivity::class.java)
                                        intent.putExtra(
                                            "ANDROID_UPDATE",
                                            CheckForUpdateResponseEntity(
                                                null,
                                                UpdateInfo(true, true, null, null, downloadLink, null, null, 0L, true)
                                            )
                                        )
                                        activity.startActivity(intent)
                                        activity.finish()
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                } else if (!UpdateDownloader.activeDownloads.containsKey(entity.updateInfo.version)) {
                                    activity.runOnUiThread(UiTaskRunnable2(3, activity, entity))
                                } else {
                                    // Optional update versions that are already downloading do not
                                    // block login.
                                    activity.loginWithPassword()
                                }
                            } else {
                                activity.loginWithPassword()
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }

                    ResultState.ERROR -> {
                        DialogUtil.showDialog(activity, 1, activity.getString(R.string.alert_Internet1), MessageType.Fail)
                    }

                    else -> {}
                }
            }

            3 -> {
                val activity = target as ChargeReportIPGActivity
                // The value is nullable here. A null emission is skipped by the check below rather
                // than throwing.
                val resource = value as Resource<*>?
                try {
                    if (resource != null) {
                        when (resource.status) {
                            ResultState.SUCCESS -> {
                                val data = resource.data
                                if (data != null) {
                                    // The list is passed whole as a Serializable extra under
                                    // "key_charge_reports".
                                    val reportChargeGen = data as ArrayList<*>
                                    try {
                                        // The intent's context is BaseActivity.lastActivity, while
                                        // startActivity is called on this screen.
                                        val intent = Intent(BaseActivity.lastActivity, ChargeReportResultActivity::class.java)
                                        intent.putExtra("key_charge_reports", reportChargeGen)
                                        activity.startActivity(intent)
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                }
                            }

                            ResultState.ERROR -> {
                                val message = resource.message
                                // An ERROR without a message shows nothing, and LOADING is
                                // ignored. Because of this, the screen gives no feedback in those
                                // cases.
                                if (message != null) activity.showError(message)
                            }

                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            4 -> {
                val activity = target as TelreVanCommentGen2Activity
                val resource = value as Resource<*>
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        // Any progress dialog from LOADING is dismissed before the confirmation is
                        // built.
                        DialogHelper.dismissDialog()
                        val alertDialog = activity.createAlertDialogBuilder()
                        alertDialog.setTitle(activity.getString(R.string.invoice_Alert6))
                        alertDialog.setCancelable(false)
                        // The OK button is routed through DialogClickDispatcher with index 6, and
                        // the dialog cannot be cancelled.
                        alertDialog.setPositiveButtonText(activity.getString(R.string.cmd_Ok), DialogClickDispatcher(activity, 6))
                        alertDialog.create(false).show()
                        // The note text is read from the edit field when SUCCESS arrives, not when
                        // the request was sent.
                        TelreVanReportActivity.invoice.comment = activity.noteEditText.text.toString()
                        // Stored under the key its list row was read from (rows count 1..n on screen); the comment
                        // was copied into TelreVanReportActivity.invoice on the line above,
                        // so that object must already hold the edited invoice.
                        TelreVanListActivityGen2.invoices.keys.find { TelreVanListActivityGen2.invoices[it] === TelreVanCommentGen2Activity.invoice }?.let { TelreVanListActivityGen2.invoices.put(it, TelreVanReportActivity.invoice) }
                    }

                    ResultState.ERROR -> {
                        DialogHelper.dismissDialog()
                        val message = resource.message
                        // isMeaningful decides whether the server message is worth showing;
                        // otherwise the generic server error string is shown.
                        activity.showError(if (AppUtils.isMeaningful(message)) message else activity.getString(R.string.server_error))
                    }

                    ResultState.LOADING -> DialogHelper.showProgressDialog(activity, activity.getString(R.string.alert_Busy))
                    else -> {}
                }
            }

            // Keeps the loading view and the loadState field in step with the deposit list
            // request.
            5 -> {
                val activity: EntityCydeRexSelectActivity =
                    this.target as EntityCydeRexSelectActivity
                val resource = value as Resource<*>
                try {
                    when (resource.status) {
                        ResultState.SUCCESS -> {
                            // The view and the field are set together in every branch, so
                            // loadState always matches what is on screen.
                            activity.loadingView.setState(LoadState2.Success)
                            activity.loadState = LoadState2.Success
                            // The adapter is rebuilt only on SUCCESS. On ERROR and LOADING, the
                            // previous adapter stays in place.
                            activity.setupAdapter()
                        }

                        ResultState.ERROR -> {
                            activity.loadingView.setState(LoadState2.Error)
                            activity.loadState = LoadState2.Error
                        }

                        ResultState.LOADING -> {
                            activity.loadingView.setState(LoadState2.Loading)
                            activity.loadState = LoadState2.Loading
                        }

                        else -> {}
                    }
                    // Runs after every status, including unknown ones, so the segment view is
                    // re-applied for whichever radio button is checked.
                    activity.updateSegmentView(activity.depositSegment.checkedRadioButtonId)
                } catch (e: Exception) {
                    e.message
                }
            }

            6 -> {
                val activity: EntitySourceDepositSelectActivity =
                    this.target as EntitySourceDepositSelectActivity
                val resource = value as Resource<*>
                try {
                    when (resource.status) {
                        ResultState.SUCCESS -> {
                            // SUCCESS is split by the loaded item count. For example, zero items
                            // shows the empty view and hides the list, while one or more items
                            // shows the list.
                            if (activity.loadItems().size == 0) {
                                activity.emptyView.visibility = View.VISIBLE
                                activity.loadingView.setState(LoadState2.Empty)
                                activity.dragListView.visibility = View.GONE
                            } else {
                                activity.loadingView.setState(LoadState2.Success)
                                activity.setupAdapter()
                                // A non-empty SUCCESS clears the shared lastDepositNumber, ERROR
                                // sets it to the error text, and an empty SUCCESS leaves it
                                // unchanged.
                                SessionState.lastDepositNumber = ""
                                activity.dragListView.visibility = View.VISIBLE
                                activity.emptyView.visibility = View.GONE
                            }
                        }

                        // ERROR hides both the list and the empty view, leaving only the loading
                        // view in its error state.
                        ResultState.ERROR -> {
                            activity.loadingView.setState(LoadState2.Error)
                            activity.dragListView.visibility = View.GONE
                            activity.emptyView.visibility = View.GONE
                            SessionState.lastDepositNumber = activity.getString(R.string.list_error_deposit)
                        }

                        ResultState.LOADING -> {
                            activity.loadingView.setState(LoadState2.Loading)
                            // While loading, the list and the empty view are both hidden.
                            activity.dragListView.visibility = View.GONE
                            activity.emptyView.visibility = View.GONE
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            7 -> {
                val activity = target as FingerAuthenticationActivity
                val response = value as ResponseStateMessage?
                try {
                    // A null value throws on the !! and is caught below, which also skips
                    // removeFirstEvent.
                    response!!.response.message?.let {
                        // The comparison is by reference. Only a message whose type is the
                        // ErrorTypes.INSTANCE object shows a toast and leaves the screen.
                        if (response.response.messageType === ErrorTypes.INSTANCE) {
                            Toast.makeText(activity, it.toString(), Toast.LENGTH_LONG).show()
                            activity.onBackPressed()
                        }
                    }
                    // For any non-null value, with or without a message, the event is consumed so
                    // it is not handled again.
                    activity.loginViewModel.removeFirstEvent()
                } catch (e: Exception) {
                    e.message
                }
            }

            // Each emission, null included, shows the same loan request alert.
            8 -> {
                val activity = target as LoanRequestConfirmActivity
                val resultCode = value as RequestLoanStatusResponseMessage?
                try {
                    val builder = activity.createAlertDialogBuilder()
                    builder.setTitle("")
                    builder.setMessage(activity.getString(R.string.loan_request_alert2))
                    // The neutral button label comes from lastActivity, and its click goes through
                    // DialogClickDispatcher with index 13.
                    builder.setNeutralButtonText(BaseActivity.lastActivity.getString(R.string.cmd_Ok), DialogClickDispatcher(activity, 13))
                    builder.setCancelable(false)
                    // The alert cannot be cancelled, so the neutral button is the only way to move
                    // on.
                    builder.show()
                } catch (e: Exception) {
                    e.message
                }
            }

            9 -> {
                val activity = target as LoanRequestInsuranceActivity
                val loanResponse = value as RequestLoanAddResponseMessage?
                try {
                    // Each emission calls showLoanAlert. Only a NumberFormatException is caught
                    // here, so any other exception leaves onChanged.
                    activity.showLoanAlert()
                } catch (e: NumberFormatException) {
                    e.message
                }
            }

            10 -> {
                val activity = target as LoanRequestListActivity
                val loan = value as RequestLoanWithContractModel?
                try {
                    val intent = Intent(activity, LoanRequestConfirmActivity::class.java)
                    // The emitted loan, possibly null, is passed to the confirm screen under
                    // "loan_request_data".
                    intent.putExtra("loan_request_data", loan)
                    // Request code 201 identifies this launch when the confirm screen returns its
                    // result.
                    activity.startActivityForResult(intent, 201)
                } catch (e: Exception) {
                    try {
                        e.message
                    } catch (e1: Exception) {
                        e1.message
                    }
                }
            }

            11 -> {
                val activity = target as BelnotixBaseActivity
                val message = value as String?
                try {
                    // Null or empty messages are ignored, so an emission with no message clears
                    // nothing and shows nothing.
                    if (AppHelper.isNotNullOrEmpty(message)) {
                        activity.showError(message)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            12 -> {
                val activity = target as BelnotixChequeGiveBackPreviewActivity
                val resource = value as Resource<*>
                // This branch reads the failure text from the error object, not from the resource
                // message.
                val error: ErrorResponseMessage? = resource.error
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        // The success dialog opens first, and then the OTP dialog, if one exists,
                        // is set to loading. The safe call skips a dialog that is null.
                        DialogUtil.showDialog(activity, 1, activity.getString(R.string.digital_cheque_otp_success), MessageType.Success)
                        activity.otpDialog2?.setLoading(true)
                    }

                    ResultState.ERROR -> {
                        // The server's errorMessage is used when meaningful; otherwise the generic
                        // server error string is used.
                        val message: String = if (error != null && AppUtils.isMeaningful(error.errorMessage)) error.errorMessage.toString() else activity.getString(R.string.server_error)
                        // The failure dialog is shown on lastActivity, not on this preview screen,
                        // and the OTP dialog leaves its loading state.
                        DialogUtil.showDialog(BaseActivity.lastActivity, 1, message, MessageType.Fail)
                        activity.otpDialog2?.setLoading(false)
                    }

                    ResultState.LOADING -> {}
                    else -> {}
                }
            }

            // Handles the signers inquiry, then opens the preview screen.
            13 -> {
                val activity: BelnotixChequeGiveBackSignersActivity = this.target as BelnotixChequeGiveBackSignersActivity
                val resource: Resource<*> = value as Resource<*>

                val message: String? = resource.message
                val data = resource.data

                when (resource.status) {

                    ResultState.SUCCESS -> {
                        // The intent is built before the data check. A SUCCESS with null data
                        // still opens the preview, but with no extras.
                        val intent = Intent(activity, BelnotixChequeGiveBackPreviewActivity::class.java)
                        DialogHelper.dismissDialog()
                        // The OTP request sent to the preview is filled with the inquiry and
                        // cheque ids taken from the response.
                        val belnotixLansaNexResponseModel: SendOTPDigitalChequeRequestEntity = SendOTPDigitalChequeRequestEntity()

                        if (data != null) {
                            // The view model is marked as accepting the transfer and receives the
                            // inquiry id. A null inquiryId throws on the non-null assertion, and
                            // nothing here catches it.
                            val belnotixLansaNexResponseModel1: BelnotixLansaNexResponseModel = data as BelnotixLansaNexResponseModel

                            belnotixLansaNexResponseModel.inquiryId = belnotixLansaNexResponseModel1.inquiryId
                            belnotixLansaNexResponseModel.belnotixId = belnotixLansaNexResponseModel1.belnotixId
                            (activity.viewModel as BelnotixGiveBackLevel2ViewModel).chequeTransferModel.setAcceptTransfer(true)
                            (activity.viewModel as BelnotixGiveBackLevel2ViewModel).chequeTransferModel.setInquiryId(belnotixLansaNexResponseModel1.inquiryId!!)
                            val bundle: Bundle = Bundle()

                            // The full response is passed under "inquiryResponse". The cast throws
                            // if the model is not Serializable.
                            bundle.putSerializable("inquiryResponse", data as Serializable)
                            intent.putExtras(bundle)
                            // isNeededOTP tells the preview whether an OTP step is required.
                            intent.putExtra("isNeededOTP", belnotixLansaNexResponseModel1.isNeededOTP)
                            intent.putExtra("otpRequest", belnotixLansaNexResponseModel)
                        }
                        // Request code 1308 identifies the preview's result.
                        activity.startActivityForResult(intent, 1308)
                    }

                    // The progress text here is waitMessage, not the alert_Busy text used in other
                    // branches.
                    ResultState.LOADING -> DialogHelper.showProgressDialog(activity, activity.getString(R.string.waitMessage))

                    else -> {
                        // Every status other than SUCCESS and LOADING, ERROR included, dismisses
                        // progress and shows the message, or the server error string if the
                        // message is blank.
                        DialogHelper.dismissDialog()
                        activity.showError(if (AppUtils.isMeaningful(message)) message else activity.getString(R.string.server_error))
                    }
                }
            }

            14 -> {
                val activity = target as BelnotixChequeRegisterActivity
                val resource = value as Resource<*>

                try {
                    val state = resource.status
                    val data = resource.data

                    // LOADING shows progress, locks both parts and clears them, so old cheque
                    // digits never stay next to a pending inquiry.
                    if (state == ResultState.LOADING) {
                        activity.setProgressVisible(true)
                        activity.setPartsEditable(false)
                        activity.firstPartEdit.text.clear()
                        activity.secondPartEdit.text.clear()
                    } else if (state == ResultState.SUCCESS) {
                        activity.setProgressVisible(false)
                        // The cheque number from lansaNexModel fills the parts only when it is
                        // non-empty. An empty number leaves both fields cleared and locked from
                        // LOADING.
                        val belnotixId = (data as ChequeBelnotixIdInquiryResponseModel).lansaNexModel.chequeNumber
                        if (AppHelper.isNotNullOrEmpty((data as ChequeBelnotixIdInquiryResponseModel).lansaNexModel.chequeNumber)) {
                            activity.fillBelnotixParts(belnotixId)
                            activity.setPartsEditable(true)
                        }

                    } else {
                        // Any status other than LOADING and SUCCESS hides progress, clears both
                        // parts and unlocks them, so the user can type the number by hand.
                        activity.setProgressVisible(false)
                        try {
                            activity.firstPartEdit.text.clear()
                            activity.secondPartEdit.text.clear()
                        } catch (ex: Exception) {
                            ex.message
                        }
                        activity.setPartsEditable(true)
                        // Only a message exactly equal to the text 12164 shows the internet alert.
                        // That same value suppresses the generic failure dialog below.
                        if (AppUtils.isMeaningful(resource.message) && resource.message == 12164.toString()) {
                            DialogUtil.showDialog(activity, 1, activity.getString(R.string.alert_Internet1), MessageType.Fail)
                        }
                        // A failure with no data shows the resource message, or the generic
                        // server error, unless the connection alert was already shown.
                        val errorModel = resource.data as? ChequeBelnotixIdInquiryResponseModel
                        // When the data is the inquiry model, only its errorMessage is used. If
                        // that is blank, no dialog is shown, and the resource message is ignored.
                        if (errorModel != null && AppUtils.isMeaningful(errorModel.errorMessage)) {
                            DialogUtil.showDialog(activity, 1, errorModel.errorMessage, MessageType.Fail)
                        } else if (errorModel == null && resource.message != 12164.toString()) {
                            DialogUtil.showDialog(activity, 1, if (AppUtils.isMeaningful(resource.message)) resource.message.toString() else activity.getString(R.string.server_error), MessageType.Fail)
                        }
                    }

                } catch (ex: Exception) {
                    ex.message
                }
            }

            // Mirrors branch 12 for the transfer preview, acting on otpDialog instead of
            // otpDialog2.
            15 -> {
                val activity = target as BelnotixChequeTransferPreviewActivity
                val resource = value as Resource<*>

                val error: ErrorResponseMessage? = resource.error
                when (resource.status) {

                    ResultState.SUCCESS -> {
                        // Here the success dialog is also shown on lastActivity rather than on
                        // this preview screen.
                        DialogUtil.showDialog(
                            BaseActivity.lastActivity,
                            1,
                            activity.getString(R.string.digital_cheque_otp_success),
                            MessageType.Success
                        )
                        // A null otpDialog is skipped by the safe call.
                        activity.otpDialog?.setLoading(true)

                    }

                    ResultState.ERROR -> {
                        // Falls back to the server error string when the error object is missing
                        // or its message is not meaningful.
                        val message: String = if (error != null && AppUtils.isMeaningful(error.errorMessage)) error.errorMessage.toString() else activity.getString(R.string.server_error)
                        DialogUtil.showDialog(BaseActivity.lastActivity, 1, message, MessageType.Fail)
                        // The OTP dialog leaves its loading state so the user can try again.
                        activity.otpDialog?.setLoading(false)
                    }

                    // LOADING has no progress indicator in this branch.
                    ResultState.LOADING -> {

                    }
                    else -> {}
                }
            }

            else -> {
                // The default branch, which handles the special organization transfer result and
                // its stored bill payment report.
                val activity = target as SpecialOrganizationConfirmActivity
                // A null resource is ignored by the check below.
                val resourceTransaction = value as Resource<*>?

                if (resourceTransaction != null) {
                    val response = resourceTransaction.data
                    val message: String? = resourceTransaction.message

                    when (resourceTransaction.status) {
                        // A SUCCESS with null data does nothing: no report is saved and no dialog
                        // is shown.
                        ResultState.SUCCESS -> if (response != null) {
                            val specialOrganizationResponseModel: TransferMoneyWithModelResponseModel = response as TransferMoneyWithModelResponseModel

                            try {
                                // The report is filled from the response and stored with status
                                // "S"; a RecordStoreException is swallowed so the success dialog still
                                // shows.
                                activity.billPayment.referenceNumber = specialOrganizationResponseModel.uiReferenceNumber
                                activity.billPayment.date = specialOrganizationResponseModel.date.toString()
                                activity.billPayment.userAccessIdText = specialOrganizationResponseModel.userAccessId.toString()
                                // referenceNumber and uiReference both take uiReferenceNumber from
                                // the response.
                                activity.billPayment.uiReference = specialOrganizationResponseModel.uiReferenceNumber
                                activity.billPayment.itemNumberText = specialOrganizationResponseModel.itemNumber.toString()
                                activity.billPayment.centralBankTransferDetailType = specialOrganizationResponseModel.centralBankTransferDetailType
                                activity.billPayment.status = "S"
                                // Saved through the shared ReportManagerProvider, so the success
                                // record stays in storage after this screen closes.
                                ReportManagerProvider.getInstance().billPaymentRecord.save(activity.billPayment)
                            } catch (e: RecordStoreException) {
                                e.message
                            }

                            // The same uiReferenceNumber is shown to the user after a newline,
                            // following the success text.
                            val referenceNumber = specialOrganizationResponseModel.uiReferenceNumber
                            try {
                                val builder = activity.createAlertDialogBuilder()
                                builder.setTitle("")
                                builder.setMessage(BaseActivity.lastActivity.getString(R.string.special_organization_alert_1) + "\n" + BaseActivity.lastActivity.getString(R.string.special_organization_referenceNumber) + referenceNumber)
                                // The success dialog's OK button goes to
                                // ConfirmDialogClickListener with index 0; the error dialog uses
                                // index 1.
                                builder.setNeutralButtonText(BaseActivity.lastActivity.getString(R.string.cmd_Ok), ConfirmDialogClickListener(activity, 0))
                                builder.setCancelable(false)
                                builder.show()
                            } catch (e: Exception) {
                                e.message
                            }
                        }

                        ResultState.ERROR -> {
                            try {
                                // ERROR marks the report "F" and saves it before any dialog, so
                                // the failure is stored even if showing the dialog fails.
                                activity.billPayment.status = "F"
                                ReportManagerProvider.getInstance().billPaymentRecord.save(activity.billPayment)
                            } catch (e: RecordStoreException) {
                                e.message
                            }
                            // A message that is not empty is shown in an error dialog that cannot
                            // be cancelled. With no message, the screen closes at once.
                            if (AppHelper.isNotNullOrEmpty(message)) {
                                try {
                                    val builder = activity.createAlertDialogBuilder()
                                    builder.setTitle(R.string.special_organization_error)
                                    builder.setMessage(message)
                                    builder.setNeutralButtonText(BaseActivity.lastActivity.getString(R.string.cmd_Ok), ConfirmDialogClickListener(activity, 1))
                                    builder.setCancelable(false)
                                    builder.show()
                                } catch (e: Exception) {
                                    e.message
                                }
                            } else {
                                activity.finish()
                            }
                        }

                        // LOADING has no effect, and nothing in this branch shows progress.
                        ResultState.LOADING -> {}
                        else -> {}
                    }
                }
            }
        }
    }
}
