/*
 * Shows the confirmation step of a deposit transfer and submits it. TaldeTroConfirmRoute hands the
 * view state and state event from the previous step to the view model, then collects its flows to
 * drive a progress dialog, error and success dialogs, and the layout. TaldeTroConfirmScreen draws
 * a header, the source deposit, a preview picked by the confirmation event, and OK and correction
 * buttons. When the inquiry is confirmed, OK first opens an OTP dialog, and the code can be filled
 * from an SMS through the SMS User Consent API. Each preview emits a row only for fields that are
 * present, and the shared row composables also drop empty values.
 */
@file:JvmName("TaldeTroConfirmScreenKt")
@file:JvmMultifileClass
package mobile.banking.presentation.transfer.deposit.ui.confirm

import android.content.Context
import android.content.IntentFilter
import android.view.View
import android.widget.Toast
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCKeyValue
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.widgets.TitleText
import mobile.banking.util.DepositUtil
import mobile.banking.domain.transfer.deposit.interactors.common.state.getCydeRexNumber
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import mobile.banking.util.AmountFormatter

/**
 * Route composable that connects the view model to the UI. It seeds the view model, listens for
 * OTP SMS messages while the inquiry is confirmed, reacts to the current response message, and
 * forwards the close, correction and OK actions. The activity-finishing callbacks cast the context
 * to ComposeActivity, so this route must be hosted in one or the cast throws.
 */
@Composable
fun TaldeTroConfirmRoute(
    viewModel: TaldeTroConfirmViewModel = hiltViewModel(),
    previousViewState: TaldeTroViewState,
    currentStateEvent: String?,
    backToInquiry: () -> Unit,
    goToReport: (Int?) -> Unit,
) {
    // The context is used for dialogs, toasts, the SMS client and receiver registration, and
    // finishing the host activity.
    val context = LocalContext.current

    // Keyed on the argument, so the view model is reseeded whenever a different previous view
    // state is passed in, not on every recomposition.
    LaunchedEffect(previousViewState) {
        viewModel.setViewState(previousViewState)
    }

    // Keyed on the event string, so initStateEvent runs again only when a different event arrives,
    // including a change to or from null.
    LaunchedEffect(currentStateEvent) {
        viewModel.initStateEvent(currentStateEvent)
    }

    // Holds the OTP dialog that is currently open, or null when none is. The SMS receiver checks
    // this before it asks for consent, and the launcher result writes into this dialog's field1.
    val otpDialogInstance = remember { mutableStateOf<TransferOtpDialog?>(null) }
    // The collected view state supplies reportRecordId for the report navigation, and it is passed
    // to the screen for rendering.
    val viewState by viewModel.viewStateFlow.collectAsState()
    val responseStateMessage by viewModel.queueFlow.collectAsState()
    val confirmStateEvent by viewModel.confirmStateEvent.collectAsState()
    // A true value means a request is in progress and drives the progress dialog effect below.
    val showLoading by viewModel.eventFlow.collectAsState()

    // The SMS launcher, consent request and receiver exist only while this branch is in
    // composition. If isInquiryConfirmed later returns false, they leave composition, and the
    // DisposableEffect unregisters the receiver.
    if (viewModel.isInquiryConfirmed()) {
        // Fills the OTP field of the open dialog with the code read from the SMS
        val smsRetrieverLauncher =
            rememberLauncherForActivityResult(SMSRetrieverActivityResultContract(listOf(AndroidAppConfig.getTaldeTroSmsTemplate()))) {
                // An empty result leaves the OTP field unchanged, and so does a dialog that was
                // closed before the result came back.
                if (it.isNotEmpty()) {
                    otpDialogInstance.value?.field1?.setText(it)
                }
            }
        // Asks for user consent on SMS messages from every known sender number
        remember {
            // Because this sits in remember, consent is requested once per entry into this branch,
            // not on each recomposition. startSmsUserConsent is called once for each number
            // returned by getPossibleSMSNumbers.
            SmsRetriever.getClient(context).also { client ->
                for (number in StandardizeNumberUtil.getPossibleSMSNumbers(AndroidAppConfig.getTaldeTroSmsNumbers())) {
                    client.startSmsUserConsent(number)
                }
            }
        }
        // Remembered so the same receiver instance is both registered and later unregistered in
        // the DisposableEffect keyed on it.
        val smsReceiver = remember {
            SMSVerificationReceiver { intent ->
                if (otpDialogInstance.value != null) {
                    // The consent intent is launched only while an OTP dialog is open. Messages
                    // that arrive with no dialog open are ignored.
                    smsRetrieverLauncher.launch(intent)
                }
            }
        }
        DisposableEffect(smsReceiver) {
            // Registration names the Play services send permission, so only broadcasters that hold
            // it can deliver. RECEIVER_EXPORTED lets the broadcast reach the receiver from outside
            // the app.
            context.registerReceiver(
                smsReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_EXPORTED
            )
            // Unregisters when the effect leaves composition, so the receiver does not outlive the
            // screen.
            onDispose {
                context.unregisterReceiver(smsReceiver)
            }
        }
    }

    // Runs again on each change of showLoading. A true value shows the busy progress dialog, and
    // false dismisses it. The first composition with false also calls dismissDialog.
    LaunchedEffect(showLoading) {
        if (showLoading) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
        } else {
            DialogHelper.dismissDialog()
        }
    }

    // Dispatches on the type of the current queued message. Only the error branch calls
    // removeFirstEvent. The info, none, agent-action and null cases draw nothing.
    when (responseStateMessage?.response?.messageType) {
        ErrorTypes.INSTANCE -> {
            when (responseStateMessage?.response?.uiComponentType) {
                DefaultMessage -> {
                    // Error dialog with a correction button. The click listener opens the Paya
                    // support help only when requiresReceipt is true. The two callbacks are
                    // backToInquiry and finishing the host activity.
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

                // A message with no dialog component is shown as a short failure toast instead.
                EmptyMessage -> {
                    ToastUtil.showToastOnUiThread(
                        context,
                        Toast.LENGTH_SHORT,
                        responseStateMessage?.response?.message?.toString(),
                        ToastUtil.ToastType.Fail
                    )
                }

                is UIComponentType.CustomDialog -> {
                    // Same as the default error dialog, except the button reads detail and the
                    // first callback opens the report for the current reportRecordId, which may be
                    // null.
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

            // Called during composition right after the dialog or toast above is issued. It runs
            // for every error message, including component types that matched no branch.
            viewModel.removeFirstEvent()

        }

        InfoStatus.INSTANCE -> {}

        NoneState.INSTANCE -> {}

        DepositInquirySubmitAction.INSTANCE -> {

            // A null message is replaced with an empty string. Both the dialog and its report
            // callback get the reportRecordId of the collected view state.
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

    // The three callbacks are close, correction (back to inquiry), and OK.
    TaldeTroConfirmScreen(
        viewState,
        confirmStateEvent,
        {
            // Closing shows a warning toast that the transfer was cancelled, then finishes the
            // host activity.
            ToastUtil.showToastOnUiThread(
                context,
                Toast.LENGTH_SHORT,
                context.getString(R.string.transfer_Cancel),
                ToastUtil.ToastType.Warning,
            )
            (context as ComposeActivity).finish()
        },
        backToInquiry,
        {

            // With a confirmed inquiry, OK only opens the OTP dialog, and the transfer is
            // confirmed from the dialog's OK callback. Without one, the transfer is confirmed at
            // once with no OTP.
            if (viewModel.isInquiryConfirmed()) {
                // The dialog is built from the previousViewState argument rather than the
                // collected view state. Both dialog buttons clear otpDialogInstance first, so
                // later SMS broadcasts no longer launch consent. setOTP runs before
                // confirmTransfer so the code is set before the transfer is confirmed.
                otpDialogInstance.value = TransferOtpDialog(
                    context,
                    viewState = previousViewState,
                    confirmStateEvent = confirmStateEvent,
                    onOkClickedCallBack = {
                        otpDialogInstance.value = null
                        viewModel.setOTP(it)
                        viewModel.confirmTransfer()
                    },
                    onNegativeButtonClicked = { otpDialogInstance.value = null }
                )
            } else
                viewModel.confirmTransfer()
        }
    )

}


// Lays out the close button, the title, the source deposit row, the preview
// for the confirmation event, and the OK and correction buttons.
@Composable
fun TaldeTroConfirmScreen(state: TaldeTroViewState?,
                                 event: TaldeTroConfirmStateEvent?,
                                 onCloseButtonClicked: () -> Unit,
                                 goToInquiryScreen: () -> Unit,
                                 onOkButtonClicked: () -> Unit
) {
    AppLayoutWithHeader(
        title = stringResource(id = R.string.transfer_Confirm_title),
        leftAction = {
            Image(
                painter = painterResource(id = R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = MobileBankPaddings.mediumPadding)
                    .size(MobileBankWidgetSizes.iconToolbarSize)
                    .clickableWithoutInteraction(onCloseButtonClicked)
            )
        },
        screen = {
            Column(modifier = Modifier
                .padding(
                    horizontal = MobileBankPaddings.standardPadding,
                    vertical = MobileBankPaddings.standardPadding)
                .background(
                    Color.White,
                    RoundedCornerShape(MobileBankRadius.defaultRadius)
                )
                .fillMaxWidth(1f)
                .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                TitleText(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            start = MobileBankPaddings.standardPadding,
                            top = MobileBankPaddings.standardPadding,
                            end = MobileBankPaddings.standardPadding,
                            bottom = MobileBankPaddings.standardPadding),
                    text = stringResource(id = R.string.transfer_Confirm),
                )

                // The source row appears only when the source deposit and its number are both
                // non-null.
                val srcDepositNumber = state?.sourceDeposit?.number

                if (srcDepositNumber != null) {
                    JCKeyValue(modifier = Modifier.padding(
                                  start = MobileBankPaddings.standardPadding,
                                  end = MobileBankPaddings.standardPadding,
                                  bottom = MobileBankPaddings.standardPadding),
                            title = stringResource(id = R.string.transfer_Source),
                            value = srcDepositNumber)
                }

                // Picks the preview for the confirmation event. The plain deposit event maps to
                // DepositToDepositPreview, and the satchel deposit event maps to
                // SatchelDepositToDepositPreview. Null and any event not listed render no preview,
                // so only the source row and the buttons remain.
                when(event){
                    TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent -> DepositToDepositPreview(state = state)
                    TaldeTroConfirmStateEvent.DepositToDigitalTransferConfirmEvent -> DepositToDigitalPreview(state = state)
                    TaldeTroConfirmStateEvent.PayaTransferConfirmEvent -> DepositToPayaPreview(state = state)
                    TaldeTroConfirmStateEvent.SatnaTransferConfirmEvent -> DepositToSatnaPreview(state = state)
                    TaldeTroConfirmStateEvent.PolTransferConfirmEvent -> DepositToPolPreview(state = state)
                    TaldeTroConfirmStateEvent.SatchelSatnaConfirmEvent -> SatchelDepositToSatnaPreview(state = state)
                    TaldeTroConfirmStateEvent.SatchelPayaConfirmEvent -> SatchelDepositToPayaPreview(state = state)
                    TaldeTroConfirmStateEvent.SatchelDepositToDraroNorEvent ->
                        SatchelDepositToDepositPreview(state = state)
                    TaldeTroConfirmStateEvent.DepositToDepositScheduledTransferConfirmEvent -> ScheduledToDepositPreview(state = state)
                    TaldeTroConfirmStateEvent.ScheduledPayaConfirmEvent -> ScheduledToPayaPreview(state)
                    null -> {}
                    else -> {}
                }

                Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))


                // Both buttons share this Box and each takes 48% of its width. OK is aligned to
                // the end and correction to the start, leaving a 4% gap. For example, a 300dp box
                // gives two 144dp buttons with 12dp between them.
                Box(modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding,
                        bottom = MobileBankPaddings.standardPadding
                    )
                    .fillMaxWidth(1f),
                    contentAlignment = Alignment.Center) {
                    // OK is drawn as the outlined variant: white background with text in the
                    // button colour.
                    OkButton(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(0.48f),
                        buttonText = stringResource(id = R.string.cmd_Ok),
                        buttonTextColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        backgroundColor = Color.White,
                        onClick = onOkButtonClicked
                    )

                    // Correction is the filled variant: button colour background, white text, and
                    // a border in the same colour.
                    OkButton(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth(0.48f),
                        buttonText = stringResource(id = R.string.cmd_correction),
                        buttonTextColor = Color.White,
                        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        border = BorderStroke(
                            MobileBankWidgetSizes.borderWidth,
                            colorResource(id = R.color.OKButtonBackGroundColorNormal)),
                        onClick = goToInquiryScreen
                    )
                }
            }
        }
    )
}


/**
 * Preview for a scheduled Paya transfer. It lists the IBAN, owners, account status, amount,
 * destination bank, descriptions, reason and payment ID, then four rows describing the schedule
 * when a periodic value is set. A null state draws an empty column.
 */
@Composable
internal fun ScheduledToPayaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each row below is emitted only when its source field is non-null. The row composables
        // also skip empty strings.
        state?.let { state ->
            state.destinationSheba?.ibanNumber?.let { shebaNumber ->
                SimpleRow(
                    stringResource(id = R.string.transfer_Sheba),
                    DepositUtil.addIrPrefix(shebaNumber)
                )
            }

            // The owners row is always called. It renders nothing when the Paya inquiry response
            // or its name list is null.
            DestinationOwnersRow(
                stringResource(id = R.string.transfer_Deposit_Owner),
                state.payaInquiryResponseDomainEntity?.destinationNames?.map { it.fullName }
            )

            state.payaInquiryResponseDomainEntity?.accountStatusName?.let { depositStatus ->
                SimpleRow(
                    stringResource(id = R.string.satna_list_deposit_status),
                    depositStatus
                )
            }

            // The amount row exists only when AmountFormatter returns non-null. Its icon comes
            // from the currency of the source deposit.
            mobile.banking.util.AmountFormatter.format(state.amount)?.let { amountWithUnit ->
                RowWithImage(
                    stringResource(id = R.string.transfer_Amount),
                    amountWithUnit,
                    DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }

            // The bank's id is passed as the drawable resource for the row icon. The row is
            // skipped when the bank name is null.
            state.destinationSheba?.let { destinationSheba ->
                destinationSheba.bankModel.name?.let { bankName ->
                    RowWithImage(
                        stringResource(id = R.string.transfer_Bank_Dest),
                        bankName,
                        destinationSheba.bankModel.id
                    )
                }
            }

            state.sourceDescription?.let { description ->
                SimpleRow(stringResource(id = R.string.transfer_Description_Source), description)
            }

            state.shebaDescription?.let { description ->
                SimpleRow(stringResource(id = R.string.transfer_Description), description)
            }

            state.reason?.description?.let { babat ->
                SimpleRow(stringResource(id = R.string.transfer_Reason), babat)
            }

            state.paymentID?.let { paymentID ->
                SimpleRow(stringResource(id = R.string.transfer_PaymentID), paymentID)
            }

            // The period text is part1, the day, the localized day-type name and part4, joined by
            // single spaces. For example, day 5 gives "part1 5 name part4" with the resource texts
            // in place of part1 and part4.
            state.periodicTransferValue?.let { periodicValue ->
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_period),
                    stringResource(id = R.string.periodic_type_text_part1) + " " +
                            periodicValue.day + " " +
                            periodicValue.dayType.getPersianName(LocalContext.current) + " " +
                            stringResource(id = R.string.periodic_type_text_part4)
                )
                // Count, hour and start date are shown as given, with no formatting. The row
                // composable drops any of them that is empty.
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_transferCount),
                    periodicValue.counter
                )
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_transferHour),
                    periodicValue.hour
                )
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_startDate),
                    periodicValue.startDate
                )
            }
        }
    }

}


// Preview composables that lay out the confirmation rows for scheduled and satchel deposit transfers.
@Composable
internal fun ScheduledToDepositPreview(state: TaldeTroViewState?){

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Inside apply, unqualified names such as sourceDeposit and amount are fields of the
        // state. A null state skips every row.
        state?.apply {
            // The first row is the source balance from getAmount, with the source currency icon.
            sourceDeposit?.getAmount()?.let {

                RowWithImage(
                    stringResource(R.string.deposit_Balance),
                    it,
                    DepositUtil.getCurrencyIconGreenDefault(sourceDeposit?.currency)
                )

            }
            // The destination number comes from the getCydeRexNumber extension. This preview
            // labels it with transfer_Destination, while the other deposit previews use
            // transfer_Dest_Deposit.
            state.getCydeRexNumber()?.let {

                SimpleRow(
                    stringResource(R.string.transfer_Destination), it
                )

            }
            depositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {

                SimpleRow(
                    stringResource(R.string.transfer_Deposit_Owner),
                    it
                )
            }
            mobile.banking.util.AmountFormatter.format(amount)?.let {

                RowWithImage(
                    stringResource(id = R.string.transfer_Amount),
                    it,
                    DepositUtil.getCurrencyIconGreenDefault(sourceDeposit?.currency)
                )

            }
            sourceDescription?.let {

                SimpleRow(
                    stringResource(R.string.transfer_Description_Source),
                    it

                )
            }
            destinationDescription?.let {

                SimpleRow(stringResource(R.string.transfer_Description_Destination), it)

            }
            paymentID?.let {
                SimpleRow(stringResource(R.string.transfer_PaymentID), it)

            }
            // The period row is built the same way as in ScheduledToPayaPreview, here as a string
            // template.
            periodicTransferValue?.let {

                SimpleRow(
                    stringResource(R.string.periodic_transfer_period),
                    "${stringResource(id = R.string.periodic_type_text_part1)} ${it.day} ${it.dayType.getPersianName(
                        LocalContext.current)} ${stringResource(id = R.string.periodic_type_text_part4)}"
                )
                SimpleRow(
                    stringResource(R.string.periodic_transfer_transferCount),
                    it.counter
                )
                SimpleRow(
                    stringResource(R.string.periodic_transfer_transferHour),
                    it.hour
                )
                SimpleRow(
                    stringResource(R.string.periodic_transfer_startDate),
                    it.startDate
                )
            }

        }
    }
}

/**
 * Preview for a satchel transfer to Satna. It uses the plain SimpleRow and RowWithImage rows, not
 * the Satchel variants, and adds the satchel title, description and expiry date after the payment
 * ID. Unlike the satchel Paya preview, it has no source description row.
 */
@Composable
internal fun SatchelDepositToSatnaPreview(state: TaldeTroViewState?){

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

            state?.apply {
                // The IBAN is shown with the IR prefix added by DepositUtil.addIrPrefix; the row is skipped when
                // there is no destination sheba or IBAN.
                destinationSheba?.ibanNumber?.let { ershadMessage->
                    SimpleRow(stringResource(id = R.string.transfer_Sheba),
                        DepositUtil.addIrPrefix(ershadMessage))
                }

                // Owner names come from the satchel Satna inquiry response, and
                // DestinationOwnersRow joins them into one row.
                DestinationOwnersRow(
                    stringResource(R.string.transfer_Deposit_Owner),

                    state.satchelDepositToSatnaInquiryResponseEntity?.destinationNames?.map { names ->

                        names.fullName

                    }

                )

                satchelDepositToSatnaInquiryResponseEntity?.accountStatusName?.let {
                    SimpleRow(
                        stringResource(R.string.satna_list_deposit_status),
                        it
                    )
                }
                mobile.banking.util.AmountFormatter.format(amount)?.let {

                    RowWithImage(
                        stringResource(id = R.string.transfer_Amount),
                        it,
                        DepositUtil.getCurrencyIconGreenDefault(sourceDeposit?.currency)
                    )
                }
                // Skipped when either the destination sheba or the bank name is null. The bank id
                // doubles as the icon's drawable resource.
                destinationSheba?.let {
                    it.bankModel.name?.let { destBank ->
                        RowWithImage(stringResource(R.string.transfer_Bank_Dest), destBank,it.bankModel.id)

                    }
                }
                shebaDescription?.let {
                    SimpleRow(
                        stringResource(id = R.string.transfer_Description),
                        it
                    )
                }
                reason?.description?.let {
                    SimpleRow(
                        stringResource(id = R.string.transfer_Reason),
                        it
                    )
                }
                paymentID?.let {

                    SimpleRow(stringResource(R.string.transfer_PaymentID), it)
                }
                // The three satchel rows follow the shared ones, in title, description, expiry
                // date order.
                satchelTitle?.let {
                    SimpleRow(
                        stringResource(R.string.transfer_Title_Satchel),
                        it
                    )
                }

                satchelDescription?.let {
                    SimpleRow(
                        stringResource(R.string.transfer_Description_Satchel),
                        it
                    )
                }

                satchelExpirationDate?.let {
                    SimpleRow(
                        stringResource(R.string.transfer_ExpDate),
                        it
                    )
                }


            }

        }
}


////////--> Row components of the satchel previews below (the other previews share SimpleRow/RowWithImage and DestinationOwnersRow, further down)

@Composable
private fun SatchelSimpleRow(title: String, value: String) {
    // Unlike SimpleRow, this row does not skip an empty value. The value comes first in row order
    // and takes the free width through weight 2, and the title follows at its natural width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(containerShape)
            .background(surfaceContainerLow)
            .padding(space4),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
            color = textHigh,
            modifier = Modifier.weight(2f)
        )

        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            color = textLow,
        )
    }
}

/**
 * Row with an icon placed between the amount and the label. The flexible spacer pushes the label
 * to the far end.
 */
@Composable
private fun SatchelRowWithImage(
    label: String,
    amount: String,
    iconRes: Int?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(containerShape)
            .background(surfaceContainerLow)
            .padding(space4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = amount,
            style = MaterialTheme.typography.bodyMedium,
            color = textHigh,
        )

        Spacer(Modifier.width(space2))

        // iconRes must be non-null. A null value throws at the non-null assertion instead of
        // dropping the icon as RowWithImage does.
        Image(
            contentScale = ContentScale.Inside,
            painter = painterResource(iconRes!!),
            modifier = Modifier.size(space5),
            contentDescription = null
        )

        // Takes up all leftover width, so the amount and icon stay together at the start and the
        // label sits at the end.
        Spacer(Modifier.weight(1f))

        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = textLow,
        )
    }
}

/**
 * Shows only the first owner name, not a joined list. A placeholder stands in when there is no
 * usable first name, and a marker image is overlaid when any owner lacks a name.
 */
@Composable
private fun SatchelDestinationOwnersRow(
    title: String,
    owners: List<String?>?
) {
    val placeholder = stringResource(R.string.SatchelDeposit_NoDestination)
    // Falls back to the placeholder when the list is null or empty, or when its first element is
    // null. For example, [null, "B"] shows the placeholder, and ["A", "B"] shows "A".
    val owner = owners?.firstOrNull() ?: placeholder
    Box {
        Row (
            modifier = Modifier.fillMaxWidth().clip(containerShape).background(surfaceContainerLow).padding(end = space4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(containerShape)
                    .background(surfaceContainerLow)
                    .padding(space4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The add-user icon appears only when the list has at least one element, even if
                // that element is null.
                if (!owners.isNullOrEmpty()) {
                    Icon(
                        modifier = Modifier
                            .size(space6)
                            .clickable(
                                indication = ripple(bounded = false, radius = space6),
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = { }
                            ),
                        painter = painterResource(id = R.drawable.ic_add_user),
                        contentDescription = null,
                        tint = textLow
                    )
                }

                // The spacer and the name split the inner row's free width by weights 0.45 and
                // 0.20. For example, 130dp left after the icon gives the spacer 90dp and the name
                // 40dp.
                Spacer(Modifier.weight(0.45F))

                Text(
                    text = owner,
                    style = MaterialTheme.typography.bodyMedium,
                    color = textHigh,
                    modifier = Modifier.weight(0.20F)
                )
            }

            Spacer(Modifier.width(space3))

            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = textLow,
            )
        }

        // Marks the row when any owner has no name
        if (owners?.any { it.isNullOrEmpty() } == true) {
            // Overlaid at the end of the Box, on top of the row, for lists such as [null] or ["A",
            // ""].
            Image(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(space8),
                painter = painterResource(R.drawable.ic_no_destination),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

////////<-- Shared UI Components

@Composable
internal fun SatchelDepositToPayaPreview(
    state: TaldeTroViewState?
) {
    // Preview for a satchel transfer to Paya, built from the Satchel row variants. Each row
    // appears only when its source field is non-null, and a null state draws an empty column.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Owner names are mapped with a safe call, so a null entry becomes a null name.
        // SatchelDestinationOwnersRow then shows the placeholder or the no-name marker for it.
        if (state != null) {
            //-->SHEBA
            state.destinationSheba?.ibanNumber?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Sheba),
                    value = DepositUtil.addIrPrefix(it),
                )
            }
            //<--SHEBA

            SatchelDestinationOwnersRow(
                title = stringResource(R.string.transfer_Deposit_Owner),
                owners = state.satchelDepositToPayaInquiryResponseEntity?.destinationNames?.map { it?.fullName }
            )

            state.satchelDepositToPayaInquiryResponseEntity?.accountStatusName?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.satna_list_deposit_status),
                    value = it,
                )
            }

            mobile.banking.util.AmountFormatter.format(state.amount)?.let{
                SatchelRowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    amount = it,
                    iconRes = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )

            }

            // The return from let skips the bank row when the bank name is null. The bank id is
            // used as the icon resource, and SatchelRowWithImage requires it to be non-null.
            state.destinationSheba?.let {
                SatchelRowWithImage(
                    label = stringResource(R.string.transfer_Bank_Dest),
                    amount = it.bankModel.name ?: return@let,
                    iconRes = it.bankModel.id,
                )
            }

            state.sourceDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Source),
                    value = it,
                )
            }

            state.shebaDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description),
                    value = it,
                )
            }

            state.reason?.description?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Reason),
                    value = it,
                )
            }

            state.paymentID?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_PaymentID),
                    value = it,
                )
            }

            state.satchelTitle?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Title_Satchel),
                    value = it,
                )
            }

            state.satchelDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Satchel),
                    value = it,
                )
            }

            state.satchelExpirationDate?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_ExpDate),
                    value = it,
                )
            }
        }
    }
}

/**
 * Preview for a satchel transfer to another deposit. It shows the source balance, destination
 * deposit, owner name, amount, descriptions, payment ID and the three satchel fields, each only
 * when present.
 */
@Composable
internal fun SatchelDepositToDepositPreview(
    state: TaldeTroViewState?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (state != null) {
            // The balance icon goes through SatchelRowWithImage, so getCurrencyIconGreenDefault
            // must return non-null here or the row throws.
            state.sourceDeposit?.getAmount()?.let {
                SatchelRowWithImage(
                    label = stringResource(R.string.deposit_Balance),
                    amount = it,
                    iconRes = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency),
                )
            }

            state.getCydeRexNumber()?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Dest_Deposit),
                    value = it
                )
            }

            // The owner label switches to the charity organization text only when isCharity is
            // true. Null counts as false.
            state.satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {
                SatchelSimpleRow(
                    title = if (state.isCharity == true)
                        stringResource(R.string.charityOrganization)
                    else
                        stringResource(R.string.transfer_Deposit_Owner),
                    value = it
                )
            }

            mobile.banking.util.AmountFormatter.format(state.amount)?.let{
                SatchelRowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    amount = it,
                    iconRes = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )

            }

            state.sourceDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Source),
                    value = it,
                )
            }

            state.destinationDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Destination),
                    value = it,
                )
            }

            state.paymentID?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_PaymentID),
                    value = it,
                )
            }

            state.satchelTitle?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Title_Satchel),
                    value = it,
                )
            }

            state.satchelDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Satchel),
                    value = it,
                )
            }

            state.satchelExpirationDate?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_ExpDate),
                    value = it,
                )
            }
        }
    }
}


// Composables that draw a labelled value row (shared by the previews), a simple text row and the
// deposit-to-deposit confirmation preview.

@Composable
internal fun RowWithImage(
    title:String,
    value:String,
    currencyDrawable:Int?
) {
    // An empty value drops the whole row. The icon is added only when a drawable id is given.
    // Start padding is 0, while SimpleRow uses the standard padding.
    if(value.isNotEmpty()) {
        JCKeyValue(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = MobileBankPaddings.standardPadding,
                bottom = MobileBankPaddings.standardPadding
            ),
            title = title,
            value = value,
            imageDrawable = currencyDrawable?.let {
                painterResource(id = currencyDrawable)
            }
        )
    }
}

@Composable
internal fun SimpleRow(
    title:String,
    value:String
) {
    // An empty value drops the row, so callers that pass "" render nothing.
    if(value.isNotEmpty()) {
        JCKeyValue(
            modifier = Modifier.padding(
                start = MobileBankPaddings.standardPadding,
                top = 0.dp,
                end = MobileBankPaddings.standardPadding,
                bottom = MobileBankPaddings.standardPadding
            ),
            title = title,
            value = value
        )
    }
}
/**
 * Preview for a deposit-to-deposit transfer, listing balance, destination, owner, amount,
 * descriptions and payment ID. A null state draws an empty column.
 */
@Composable
internal fun DepositToDepositPreview(
    state: TaldeTroViewState?
){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        state?.let {
            // The inner it is the balance string, which shadows the state it. The currency icon is
            // therefore read through state.
            it.sourceDeposit?.getAmount()?.let {
                RowWithImage(
                    title = stringResource(id = R.string.deposit_Balance),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            // Here the charity switch changes the destination row label when isCharity is true.
            // SatchelDepositToDepositPreview applies the switch to the owner row instead.
            state.getCydeRexNumber()?.let {
                SimpleRow(
                    title = if(state.isCharity == true)
                        stringResource(id = R.string.charityOrganization)
                    else
                        stringResource(id = R.string.transfer_Dest_Deposit),
                    value = it
                )
            }
            state.depositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Deposit_Owner),
                    value = it
                )
            }

            // The amount is formatted through AmountFormatter.format before display; a null result
            // from that call drops the row entirely.
            AmountFormatter.format(state.amount)?.let {
                RowWithImage(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            state.sourceDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description_Source),
                    value = it
                )
            }
            state.destinationDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description_Destination),
                    value = it
                )
            }

            state.paymentID?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )

            }
        }
    }
}


/**
 * Preview for a Satna transfer, listing IBAN, owners, account status, amount, destination bank,
 * sheba description, reason and payment ID. It has no source description row, unlike
 * DepositToPolPreview.
 */
@Composable
internal fun DepositToSatnaPreview(
    state: TaldeTroViewState?
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        state?.let {
            // The IBAN is shown with an IR prefix added by DepositUtil.addIrPrefix.
            state.destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Sheba),
                    value = DepositUtil.addIrPrefix(it)
                )
            }
            // Owner names come from the Satna inquiry response. A null response or list renders no
            // owners row.
            DestinationOwnersRow(
                title = stringResource(id = R.string.transfer_Deposit_Owner),
                fullNameList = state.satnaInquiryResponseDomainEntity?.destinationNames?.map { it -> it.fullName }
            )
            state.satnaInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    title = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            mobile.banking.util.AmountFormatter.format(state.amount)?.let {
                RowWithImage(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            state.destinationSheba?.let { destinationSheba ->
                destinationSheba.bankModel.name?.let {
                    RowWithImage(
                        title = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        currencyDrawable = destinationSheba.bankModel.id
                    )
                }
            }
            state.shebaDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            state.reason?.description?.let{
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentID?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
        }
    }
}

/**
 * Preview for a Pol transfer. It has the same rows as DepositToSatnaPreview, plus the source
 * description, and reads owners and status from the Pol inquiry response.
 */
@Composable
internal fun DepositToPolPreview(
    state: TaldeTroViewState?
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        state?.let {
            state.destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Sheba),
                    value = DepositUtil.addIrPrefix(it)
                )
            }
            // Names are mapped with a safe call, so null entries in the response list become null
            // names before they are joined.
            DestinationOwnersRow(
                title = stringResource(id = R.string.transfer_Deposit_Owner),
                fullNameList = state.polInquiryResponseDomainEntity?.destinationNames?.map { it -> it?.fullName }
            )
            state.polInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    title = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            mobile.banking.util.AmountFormatter.format(state.amount)?.let {
                RowWithImage(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            state.destinationSheba?.let { destinationSheba ->
                destinationSheba.bankModel.name?.let {
                    RowWithImage(
                        title = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        currencyDrawable = destinationSheba.bankModel.id
                    )
                }
            }
            state.sourceDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description_Source),
                    value = it
                )
            }
            state.shebaDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            state.reason?.description?.let{
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentID?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
        }
    }
}



/**
 * Shows all owner names joined into one SimpleRow. Nothing renders when the list is null, and a
 * row whose joined text is empty is dropped by SimpleRow.
 */
@Composable
internal fun DestinationOwnersRow(
    title: String, fullNameList: List<String?>?
){

    // Joins the owner names with ", ", skipping empty names after the first one
    val ownersListInNumberedString = fullNameList?.let{ nameList ->
        var ownerList: String? = nameList.getOrNull(0)
        // The first name is taken as is, and later names are appended only when non-null and
        // non-empty. For example, ["A", "", "B", null] gives "A, B", and ["A"] gives "A".
        if (nameList.size > 1) {
            for (i in 1..nameList.lastIndex) {
                if (nameList[i]?.isNotEmpty()==true)
                    ownerList += ", ${nameList[i]}"
            }
        }
        // The result is null for an empty list because getOrNull(0) returns null. That skips the
        // row below.
        ownerList
    }

    // Runs only for a non-null joined string. A list like [""] still yields "", which SimpleRow
    // then skips.
    ownersListInNumberedString?.let {
        SimpleRow(
            title = title,
            value = ownersListInNumberedString
        )
    }
}
