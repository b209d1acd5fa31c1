package mobile.banking.presentation.transfer.deposit.ui.confirm

import android.content.Context
import android.content.IntentFilter
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.android.gms.auth.api.phone.SmsRetriever

import loan.event.DefaultMessage
import loan.event.DepositInquiryAgentAction
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.NoneState
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.ShowError
import mobile.banking.compose.widgets.selectcomponent.SMSRetrieverActivityResultContract
import mobile.banking.domain.state.UIComponentType
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.account.login.ui.otp.SMSVerificationReceiver
import mobile.banking.util.AndroidAppConfig
import mobile.banking.util.DialogHelper
import mobile.banking.util.BankListHelper
import mobile.banking.util.StandardizeNumberUtil
import mobile.banking.util.ToastUtil
import mobile.banking.view.TransferOtpDialog

@Composable
fun TaldeTroConfirmRoute(
    viewModel: TaldeTroConfirmViewModel = hiltViewModel(),
    previousViewState: TaldeTroViewState,
    currentStateEvent: String?,
    backToInquiry: () -> Unit,
    goToReport: (Int?) -> Unit,
) {
    val context = LocalContext.current

    // Re-runs whenever a new previous state arrives, so the view model always mirrors the inquiry
    // result.
    LaunchedEffect(previousViewState) {
        viewModel.setViewState(previousViewState)
    }

    // Keyed on the event, so a null or repeated value does not re-initialise.
    LaunchedEffect(currentStateEvent) {
        viewModel.initStateEvent(currentStateEvent)
    }

    val otpDialogInstance = remember { mutableStateOf<TransferOtpDialog?>(null) }
    val viewState by viewModel.viewStateFlow.collectAsState()
    val responseStateMessage by viewModel.queueFlow.collectAsState()
    val confirmStateEvent by viewModel.confirmStateEvent.collectAsState()
    val showLoading by viewModel.eventFlow.collectAsState()

    // The SMS launcher, consent request and receiver exist only while two-factor is needed. If
    // that answer changes, the receiver is disposed and unregistered.
    if (viewModel.isInquiryConfirmed()) {
        // Fills the OTP field of the open dialog with the code read from the SMS
        val smsRetrieverLauncher =
            rememberLauncherForActivityResult(SMSRetrieverActivityResultContract(listOf(AndroidAppConfig.getTaldeTroSmsTemplate()))) {
                // An empty result means no code was read, so the field keeps whatever the user
                // typed.
                if (it.isNotEmpty()) {
                    otpDialogInstance.value?.field1?.setText(it)
                }
            }
        // Asks for user consent on SMS messages from every known sender number
        remember {
            // Held in remember so consent is requested once per entry into composition, not on
            // every recomposition, with one request per possible sender number.
            SmsRetriever.getClient(context).also { client ->
                for (number in StandardizeNumberUtil.getPossibleSMSNumbers(AndroidAppConfig.getTaldeTroSmsNumbers())) {
                    client.startSmsUserConsent(number)
                }
            }
        }
        val smsReceiver = remember {
            SMSVerificationReceiver { intent ->
                if (otpDialogInstance.value != null) {
                    smsRetrieverLauncher.launch(intent)
                }
            }
        }
        // Only broadcasts from senders holding the Play services SEND permission reach the
        // receiver. It is unregistered on dispose so it never outlives this screen.
        DisposableEffect(smsReceiver) {
            context.registerReceiver(
                smsReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_EXPORTED
            )
            onDispose {
                context.unregisterReceiver(smsReceiver)
            }
        }
    }

    // Keyed on the flag, so the progress dialog is shown or dismissed only when loading actually
    // toggles.
    LaunchedEffect(showLoading) {
        if (showLoading) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
        } else {
            DialogHelper.dismissDialog()
        }
    }

    when (responseStateMessage?.response?.messageType) {
        ErrorTypes.INSTANCE -> {
            when (responseStateMessage?.response?.uiComponentType) {
                DefaultMessage -> {
                    // Error dialog actions: the support listener opens the bank phone list only
                    // when the view model allows it, correction goes back to inquiry, and the last
                    // action closes the activity.
                    ShowError(
                        "",
                        responseStateMessage?.response?.message,
                        stringResource(R.string.cmd_correction),
                        null,
                        false,
                        View.OnClickListener {
                            if (viewModel.requiresReceipt()) {
                                BankListHelper.openPayaSupportHelp()
                            }
                        },
                        { backToInquiry() },
                        { (context as ComposeActivity).finish() }
                    )
                }

                EmptyMessage -> {
                    ToastUtil.showToastOnUiThread(
                        context,
                        0,
                        responseStateMessage?.response?.message?.toString(),
                        ToastUtil.ToastType.Fail
                    )
                }

                is UIComponentType.CustomDialog -> {
                    // Same as the plain error dialog, except the action opens the report for the
                    // current record id, which may be null.
                    ShowError(
                        "",
                        responseStateMessage?.response?.message,
                        stringResource(R.string.cmd_detail),
                        null,
                        false,
                        View.OnClickListener {
                            if (viewModel.requiresReceipt()) {
                                BankListHelper.openPayaSupportHelp()
                            }
                        },
                        { goToReport(viewState?.reportRecordId) },
                        { (context as ComposeActivity).finish() }
                    )
                }

                else -> {}
            }

            // Clearing after an error is handled stops the same dialog or toast from reappearing
            // on the next recomposition.
            viewModel.removeFirstEvent()

        }

        InfoStatus.INSTANCE -> {}

        NoneState.INSTANCE -> {}

        DepositInquirySubmitAction.INSTANCE -> {

            // The success dialog uses the same report record id as the report action, so both
            // point at one record.
            ShowSuccessDialogWithSupportReportIssue(
                responseStateMessage?.response?.message ?: "",
                viewModel,
                viewState?.reportRecordId,
                { goToReport(viewState?.reportRecordId) },
                context as ComposeActivity,
            )
        }

        DepositInquiryAgentAction.INSTANCE -> {}

        null -> {}

        else -> {}
    }

    TaldeTroConfirmScreen(
        viewState,
        confirmStateEvent,
        {
            // Cancelling warns the user before closing the whole activity, not just this screen.
            ToastUtil.showToastOnUiThread(
                context,
                0,
                context.getString(R.string.transfer_Cancel),
                ToastUtil.ToastType.Warning,
            )
            (context as ComposeActivity).finish()
        },
        backToInquiry,
        {

            if (viewModel.isInquiryConfirmed()) {
                // The dialog is stored in state so the SMS callback can fill its field. Confirm
                // clears it before firing, so a late SMS cannot write into a finished dialog.
                otpDialogInstance.value = TransferOtpDialog(
                    context,
                    viewState = previousViewState,
                    confirmStateEvent = confirmStateEvent,
                    onOkClickedCallBack = {
                        otpDialogInstance.value = null
                        viewModel.confirmTransfer()
                    },
                    onNegativeButtonClicked = { otpDialogInstance.value = null }
                )
            } else
                viewModel.confirmTransfer()
        }
    )

}
