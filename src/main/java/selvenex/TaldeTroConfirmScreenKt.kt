/*
 * Builds the confirmation step of a deposit transfer in Jetpack Compose and renders a read-only
 * summary of the pending transfer. TaldeTroConfirmRoute pushes the incoming state and argument
 * into TaldeTroConfirmViewModel and collects its view state, message, OTP and loading flows as
 * Compose state. When the view model allows it, the route also captures an SMS code through the
 * SMS User Consent API; that code goes to confirm together with the OTP state. Messages from the
 * view model become dialogs or toasts. The preview composables each list one transfer kind as
 * key/value rows through SimpleRow and RowWithImage, which both skip empty values.
 */
@file:JvmName("TaldeTroConfirmScreenKt")
package selvenex

import android.content.DialogInterface
import android.content.IntentFilter
import android.view.View
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import loan.event.CorrectionAction
import loan.event.DetailAction
import loan.event.ErrorType
import loan.event.InfoType
import loan.event.SilentType
import loan.event.SuccessType
import loan.event.ToastAction
import loan.event.WarningType
import mob.banking.lib.Config as TransferConstants
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.account.login.ui.otp.SMSVerificationReceiver
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel
import mobile.banking.util.DepositUtil as BankingUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ConfigCache as PreLoginConfigManager
import mobile.banking.util.ToastUtil
import mobile.banking.util.AmountFormatter
import mobile.banking.util.Utils.getFullName
import mobile.banking.domain.transfer.deposit.interactors.common.state.cydeRexName
import app.ui.layout.appLayoutWithHeader
import app.transfer.events.OtpState
import app.banking.select.SmsUserConsentContract
import app.dialog2.MessageDialogBuilder
import taldeTro.TaldeTroNavigation
import app.theme.DimenDp
import ym0.MessageDialog
import app.ui.widgets.JCKeyValue as keyValue

/**
 * Entry composable for the confirm step. It feeds state and argument into the view model, renders
 * dialogs for pending messages, and draws TaldeTroConfirmScreen. The screen's back button, the
 * dialogs' dismiss and the success dialog's close all go through navigation, which may be null, so
 * those taps then do nothing. Confirmation is delegated to viewModel.confirm with the state
 * parameter as passed in, not the collected view state.
 */
@Composable
fun TaldeTroConfirmRoute(
    viewModel: TaldeTroConfirmViewModel = hiltViewModel(),
    state: TaldeTroViewState?,
    argument: String?,
    backToInquiry: () -> Unit,
    navigation: TaldeTroNavigation?,
    goToReport: (TaldeTroViewState?) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on state, so setState runs on first composition and again only when a different
    // (non-equal) state arrives, not on every recomposition.
    LaunchedEffect(state) {
        viewModel.setState(state)
    }
    // Same pattern for the argument: it reaches the view model once per distinct value.
    LaunchedEffect(argument) {
        viewModel.setArgument(argument)
    }
    // Holds the code returned by the consent launcher. It stays null until the user grants
    // consent, and confirm receives whatever value it has at the moment of the tap.
    val smsCode = remember { mutableStateOf<String?>(null) }
    // Each of these four flows triggers a recomposition of the route when it emits; the values are
    // read through .value below.
    val viewState = viewModel.viewStateFlow.collectAsState()
    val messageState = viewModel.messageState.collectAsState()
    val otpState = viewModel.otpHandler.state.collectAsState()
    val loading = viewModel.loading.collectAsState()
    // The check runs on each composition. Everything inside (launcher, consent start, receiver
    // registration) exists only while it returns true.
    if (viewModel.isSmsConsentEnabled()) {
        // listen for the transfer confirmation SMS through the user consent API
        val transferSmsTemplate = PreLoginConfigManager.getPreLoginConfig()?.transferSmsTemplate
            ?: "\u062f\u0631\u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f\u060c \u0631\u0645\u0632 \u0632\u06cc\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f:  ([0-9]+)"
        // The template comes from the pre-login config, falling back to the built-in string when
        // the config or its template is null. It is handed to SmsUserConsentContract as a
        // one-element list, and the contract's result is stored in smsCode.
        val launcher = rememberLauncherForActivityResult(SmsUserConsentContract(listOf(transferSmsTemplate))) { code ->
            smsCode.value = code
        }
        // Runs once while this call stays in the composition. It starts a consent request for each
        // sender number from the config, or from DEPOSIT_TRANSFER_SMS_NUMBERS when the config
        // gives none. Duplicates are removed first, so a list [a, a, b] leads to exactly two
        // startSmsUserConsent calls.
        remember {
            SmsRetriever.getClient(context).also { client ->
                val transferSmsNumbers = PreLoginConfigManager.getPreLoginConfig()?.transferSmsNumbers
                    ?: TransferConstants.DEPOSIT_TRANSFER_SMS_NUMBERS.toList()
                for (number in transferSmsNumbers.distinct()) {
                    client.startSmsUserConsent(number)
                }
            }
        }
        // Remembered so that the instance registered below is the same one later unregistered. Its
        // callback forwards the consent intent it receives to the launcher, which opens the system
        // consent prompt.
        val receiver = remember {
            SMSVerificationReceiver { consentIntent ->
                launcher.launch(consentIntent)
            }
        }
        // Registers the receiver once for SMS_RETRIEVED_ACTION. SmsRetriever.SEND_PERMISSION is
        // the broadcast permission, so only senders holding it can deliver to this exported
        // receiver.
        DisposableEffect(receiver) {
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
            // Unregistering on dispose ties the receiver's lifetime to this composition; leaving
            // the screen or the consent branch removes it.
            onDispose {
                context.unregisterReceiver(receiver)
            }
        }
    }
    // Re-runs on each change of the loading flag. A context that is not a ComposeActivity makes
    // the cast yield null, so no loading indicator is shown then.
    LaunchedEffect(loading.value) {
        (context as? ComposeActivity)?.showLoading(loading.value)
    }
    // Chooses the reaction by message type; a null message state or null message falls into the
    // null branch and nothing is shown.
    when (messageState.value?.message?.type) {
        ErrorType -> {
            when (messageState.value?.message?.action) {
                // Correction error: the button returns to the inquiry step, dismissing navigates
                // back, and the support link reports to the view model.
                CorrectionAction -> {
                    MessageDialog(
                        title = "",
                        message = messageState.value?.message?.text,
                        buttonText = stringResource(R.string.cmd_correction),
                        onSupportClick = View.OnClickListener { viewModel.onSupportClicked() },
                        onButtonClick = { backToInquiry() },
                        onDismiss = { navigation?.navigateBack() }
                    )
                }

                // Toast error shows the message text as a short fail toast; a null text is passed
                // on as null.
                ToastAction -> {
                    ToastUtil.showToast(
                        context,
                        Toast.LENGTH_SHORT,
                        messageState.value?.message?.text?.toString(),
                        ToastUtil.ToastType.Fail
                    )
                }

                is DetailAction -> {
                    // Detail errors are matched by type (is), unlike the other actions. The button
                    // opens the report with the current collected view state rather than the
                    // route's state parameter.
                    MessageDialog(
                        title = "",
                        message = messageState.value?.message?.text,
                        buttonText = stringResource(R.string.cmd_detail),
                        onSupportClick = View.OnClickListener { viewModel.onSupportClicked() },
                        onButtonClick = { goToReport(viewState.value) },
                        onDismiss = { navigation?.navigateBack() }
                    )
                }

                else -> {}
            }
            // Called in the same composition pass for every error, including actions that matched
            // no branch, right after the dialog or toast has been issued.
            viewModel.clearMessage()
        }

        // Info and warning messages show nothing and, unlike errors and success, do not reach
        // clearMessage.
        InfoType -> {}
        WarningType -> {}
        // A success builds the dialog with the transfer type from the collected view state, which
        // decides its buttons. The context is cast to ComposeActivity unconditionally here, unlike
        // in the loading effect.
        SuccessType -> {
            ShowSuccessDialogWithSupportReportIssue(
                message = messageState.value?.message?.text,
                viewModel = viewModel,
                iTransferType = viewState.value?.transferType,
                onClickMoreDetail = { goToReport(viewState.value) },
                onClickClose = { navigation?.navigateBack() },
                activity = context as ComposeActivity
            )
            // Cleared after the success dialog is built, mirroring the error branch.
            viewModel.clearMessage()
        }

        // Silent messages and a null type are ignored without clearing.
        SilentType -> {}
        null -> {}
    }
    // The screen is drawn on every composition after the message handling. onBack passes the
    // context to navigateBack, while the dialogs' dismiss call navigateBack without it.
    TaldeTroConfirmScreen(
        state = viewState.value,
        otpState = otpState.value,
        onBack = { navigation?.navigateBack(context) },
        backToInquiry = backToInquiry,
        onConfirm = { viewModel.confirm(context, state, otpState.value, smsCode.value) }
    )
}

/**
 * Stateless layout for the confirm step: a titled header with a back arrow, and
 * TaldeTroConfirmContent as the body, given the view state, OTP state, confirm callback and the
 * route back to the inquiry.
 */
@Composable
fun TaldeTroConfirmScreen(
    state: TaldeTroViewState?,
    otpState: OtpState?,
    onBack: () -> Unit,
    backToInquiry: () -> Unit,
    onConfirm: () -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(R.string.transfer_Confirm_title),
        headerAction = {
            IconButton(onClick = onBack) {
                // contentDescription is null, so accessibility services get no label for the back
                // arrow.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = {
            TaldeTroConfirmContent(state, otpState, onConfirm, backToInquiry)
        }
    )
}

/**
 * Shows a platform message dialog without a title for a completed transfer, with a support link
 * wired to the view model. The buttons depend on whether a transfer type is known.
 */
@Composable
fun ShowSuccessDialogWithSupportReportIssue(
    message: CharSequence?,
    viewModel: TaldeTroConfirmViewModel,
    iTransferType: Int?,
    onClickMoreDetail: () -> Unit,
    onClickClose: () -> Unit,
    activity: ComposeActivity
) {
    MessageDialogBuilder(activity).apply {
        // A null message is assigned as is; the builder's params carry message, title flag and
        // support listener before any buttons are set.
        params.message = message
        params.hasTitle = false
        params.viewClickListener = View.OnClickListener { viewModel.onSupportClicked() }
        // detail and close buttons when a transfer type is known
        val dialog = iTransferType?.let {
            // With a transfer type present, a positive detail button opens the report and a
            // negative close button closes, and then the dialog is shown; dialog takes the value
            // of show().
            setPositiveButtonText(
                stringResource(R.string.cmd_detail),
                DialogInterface.OnClickListener { _, _ -> onClickMoreDetail() }
            )
            setNegativeButtonText(
                stringResource(R.string.cmd_close),
                DialogInterface.OnClickListener { _, _ -> onClickClose() }
            )
            show()
        }
        // dialog is null when iTransferType is null, because let is skipped. In that case a single
        // neutral close button is set before showing.
        if (dialog == null) {
            // only a close button otherwise
            setNeutralButtonText(
                stringResource(R.string.cmd_close),
                DialogInterface.OnClickListener { _, _ -> onClickClose() }
            )
            show()
        }
    }
}


/**
 * Key/value row with an icon next to the value. An empty value produces no row at all, and the
 * icon is only looked up when a row is drawn. Padding is applied to the end and bottom only.
 */
@Composable
fun RowWithImage(label: String, value: String, iconResId: Int?) {
    if (value.isNotEmpty()) {
        keyValue(
            modifier = Modifier.padding(end = DimenDp.rowPadding, bottom = DimenDp.rowPadding),
            title = label,
            value = value,
            complementIcon = painterResource(iconResId!!)
        )
    }
}

/**
 * Key/value row without an icon, padded at start, end and bottom. As with RowWithImage, an empty
 * string yields nothing, so callers can pass values straight through.
 */
@Composable
fun SimpleRow(label: String, value: String) {
    if (value.isNotEmpty()) {
        keyValue(
            modifier = Modifier.padding(start = DimenDp.rowPadding, end = DimenDp.rowPadding, bottom = DimenDp.rowPadding),
            title = label,
            value = value
        )
    }
}

/**
 * Joins destination owner names into one comma-separated row. A null list renders nothing.
 */
@Composable
fun DestinationOwnersRow(
    label: String,
    owners: List<String?>?
) {
    // The first entry is taken as is, even if it is null or empty; a later non-empty name replaces
    // an empty or null start instead of being appended to it.
    var finalText = owners?.getOrNull(0)
    if (owners != null) {
        if (owners.size > 1) {
            // Only runs for two or more names, from index 1 to the last. Example: [null, "A", "",
            // "B"] gives null, then "A", skips "", and ends with "A, B".
            for (i in 1..owners.lastIndex) {
                if (!owners[i].isNullOrEmpty()) {
                    finalText = if (finalText.isNullOrEmpty()) owners[i] else finalText + ", " + owners[i]
                }
            }
        }
        // A null result shows nothing. An empty result (every entry empty) reaches SimpleRow,
        // which drops it.
        finalText?.let { SimpleRow(label, it) }
    }
}


/**
 * Summary for a deposit-to-deposit transfer: source balance with a currency icon, destination,
 * owner, amount, both descriptions, reason and payment ID. Each row is skipped when its field is
 * null.
 */
@Composable
fun DepositToDepositPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            // source info
            sourceDeposit?.getAmount()?.let {
                RowWithImage(
                    label = stringResource(R.string.deposit_Balance),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            // other info
            val destName = cydeRexName
            // When isCharity is true the destination row is labelled as a charity organization;
            // false or null keeps the deposit label.
            destName?.let {
                SimpleRow(
                    label = if (isCharity == true) stringResource(R.string.charityOrganization) else stringResource(R.string.transfer_Dest_Deposit),
                    value = destName
                )
            }
            // The owner name comes from the deposit-to-deposit inquiry result, so it is missing
            // until that inquiry has filled the state.
            depositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Deposit_Owner),
                    value = it
                )
            }
            // The amount row uses the source deposit's currency for its icon and is skipped when
            // the formatter returns null.
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            sourceDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Source),
                    value = it
                )
            }
            destinationDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Destination),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
        }
    }
}
/**
 * Satchel variant of the deposit-to-deposit summary. It reads the owner from the satchel inquiry
 * and adds satchel title, description and expiration date at the end.
 */
@Composable
fun SatchelDepositToDepositPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            // source info
            sourceDeposit?.getAmount()?.let {
                RowWithImage(
                    label = stringResource(R.string.deposit_Balance),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            // other info
            val destName = cydeRexName
            destName?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Dest_Deposit),
                    value = destName
                )
            }
            // Here the charity flag changes the owner label, not the destination label as in
            // DepositToDepositPreview.
            satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {
                SimpleRow(
                    label = if (isCharity == true) stringResource(R.string.charityOrganization) else stringResource(R.string.transfer_Deposit_Owner),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            sourceDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Source),
                    value = it
                )
            }
            destinationDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Destination),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
            satchelTitle?.let {
                SimpleRow(label = stringResource(R.string.transfer_Title_Satchel), value = it)
            }
            satchelDescription?.let {
                SimpleRow(label = stringResource(R.string.transfer_Description_Satchel), value = it)
            }
            satchelExpirationDate?.let {
                SimpleRow(label = stringResource(R.string.transfer_ExpDate), value = it)
            }
        }
    }
}

/**
 * Summary for a Paya transfer to a Sheba number. It shows no source balance and leads with the
 * destination Sheba.
 */
@Composable
fun DepositToPayaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            // The raw IBAN number is shown through addIrPrefix rather than as stored.
            destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Sheba),
                    value = BankingUtil.addIrPrefix(it)
                )
            }
            // Names are mapped to fullName, keeping null entries; DestinationOwnersRow then skips
            // null and empty names after the first one.
            val destsName = payaInquiryResponseDomainEntity?.destinationNames?.map {
                it?.fullName
            }
            // Called even when the inquiry is null; the owner row then renders nothing.
            DestinationOwnersRow(
                label = stringResource(R.string.transfer_Deposit_Owner),
                owners = destsName
            )
            payaInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    label = stringResource(R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            // The bank row needs both a bank model and its name. The model's id is passed as the
            // icon's drawable resource.
            destinationSheba?.bankModel?.let { bankModel ->
                bankModel.name
                    ?.let {
                        RowWithImage(
                            label = stringResource(R.string.transfer_Bank_Dest),
                            value = it,
                            iconResId = bankModel.id
                        )
                    }
            }
            sourceDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Source),
                    value = it
                )
            }
            shebaDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
        }
    }
}

/**
 * Satchel variant of the Paya summary. It reads names and account status from the satchel Paya
 * inquiry and appends satchel title, description and expiration date.
 */
@Composable
fun SatchelDepositToPayaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Sheba),
                    value = BankingUtil.addIrPrefix(it)
                )
            }
            val destsName = satchelDepositToPayaInquiryResponseEntity?.destinationNames?.map {
                it?.fullName
            }
            DestinationOwnersRow(
                label = stringResource(R.string.transfer_Deposit_Owner),
                owners = destsName
            )
            satchelDepositToPayaInquiryResponseEntity?.accountStatusName?.let {
                SimpleRow(
                    label = stringResource(R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            destinationSheba?.bankModel?.let { bankModel ->
                bankModel.name
                    ?.let {
                        RowWithImage(
                            label = stringResource(R.string.transfer_Bank_Dest),
                            value = it,
                            iconResId = bankModel.id
                        )
                    }
            }
            sourceDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Source),
                    value = it
                )
            }
            shebaDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
            satchelTitle?.let {
                SimpleRow(label = stringResource(R.string.transfer_Title_Satchel), value = it)
            }
            satchelDescription?.let {
                SimpleRow(label = stringResource(R.string.transfer_Description_Satchel), value = it)
            }
            satchelExpirationDate?.let {
                SimpleRow(label = stringResource(R.string.transfer_ExpDate), value = it)
            }
        }
    }
}

/**
 * Summary for a scheduled transfer to a deposit. The rows match DepositToDepositPreview, except
 * that the destination label is fixed and a periodic block may follow.
 */
@Composable
fun ScheduledToDepositPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            // source info
            sourceDeposit?.getAmount()?.let {
                RowWithImage(
                    label = stringResource(R.string.deposit_Balance),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            // other info
            cydeRexName?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Destination),
                    value = it
                )
            }
            depositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Deposit_Owner),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            sourceDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Source),
                    value = it
                )
            }
            destinationDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Destination),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            // After the payment ID, a present periodicTransferValue adds a period row built from
            // part1, the day, the day type's Persian name and part4, joined by spaces, e.g.
            // "<part1> 5 <day type> <part4>".
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
            // periodic transfer info
            periodicTransferValue?.let { periodic ->
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_period),
                    value = "${stringResource(R.string.periodic_type_text_part1)} ${periodic.day} ${
                        periodic.dayType.getPersianName(LocalContext.current)
                    } ${stringResource(R.string.periodic_type_text_part4)}"
                )
                // Counter, hour and start date are passed to SimpleRow unchanged, so any of them
                // that is an empty string is omitted.
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_transferCount),
                    value = periodic.counter
                )
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_transferHour),
                    value = periodic.hour
                )
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_startDate),
                    value = periodic.startDate
                )
            }
        }
    }
}

/**
 * Scheduled transfer to a Sheba through Paya. It uses the same Paya inquiry fields as
 * DepositToPayaPreview and adds the same periodic block as ScheduledToDepositPreview.
 */
@Composable
fun ScheduledToPayaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Sheba),
                    value = BankingUtil.addIrPrefix(it)
                )
            }
            val destsName = payaInquiryResponseDomainEntity?.destinationNames?.map {
                it?.fullName
            }
            // Owners come from the Paya inquiry, joined as described in DestinationOwnersRow.
            DestinationOwnersRow(label = stringResource(R.string.transfer_Deposit_Owner), owners = destsName)
            payaInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    label = stringResource(R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            destinationSheba?.bankModel?.let { bankModel ->
                bankModel.name
                    ?.let {
                        RowWithImage(
                            label = stringResource(R.string.transfer_Bank_Dest),
                            value = it,
                            iconResId = bankModel.id
                        )
                    }
            }
            sourceDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Source),
                    value = it
                )
            }
            shebaDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
            // periodic transfer info
            periodicTransferValue?.let { periodic ->
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_period),
                    value = "${stringResource(R.string.periodic_type_text_part1)} ${periodic.day} ${
                        periodic.dayType.getPersianName(LocalContext.current)
                    } ${stringResource(R.string.periodic_type_text_part4)}"
                )
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_transferCount),
                    value = periodic.counter
                )
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_transferHour),
                    value = periodic.hour
                )
                SimpleRow(
                    label = stringResource(R.string.periodic_transfer_startDate),
                    value = periodic.startDate
                )
            }
        }
    }
}

/**
 * Summary for a Satna transfer. It reads names and account status from the Satna inquiry and
 * follows the Paya layout.
 */
@Composable
fun DepositToSatnaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Sheba),
                    value = BankingUtil.addIrPrefix(it)
                )
            }
            val destsName = satnaInquiryResponseDomainEntity?.destinationNames?.map {
                it?.fullName
            }
            DestinationOwnersRow(label = stringResource(R.string.transfer_Deposit_Owner), owners = destsName)
            satnaInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    label = stringResource(R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            destinationSheba?.bankModel?.let { bankModel ->
                bankModel.name
                    ?.let {
                        RowWithImage(
                            label = stringResource(R.string.transfer_Bank_Dest),
                            value = it,
                            iconResId = bankModel.id
                        )
                    }
            }
            // This layout has no source-description row, only the Sheba description, reason and
            // payment ID after the bank.
            shebaDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
        }
    }
}

/**
 * Satchel variant of the Satna summary. It uses the satchel Satna inquiry and appends satchel
 * title, description and expiration date, still without a source description.
 */
@Composable
fun SatchelDepositToSatnaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Sheba),
                    value = BankingUtil.addIrPrefix(it)
                )
            }
            val destsName = satchelDepositToSatnaInquiryResponseEntity?.destinationNames?.map {
                it?.fullName
            }
            DestinationOwnersRow(label = stringResource(R.string.transfer_Deposit_Owner), owners = destsName)
            satchelDepositToSatnaInquiryResponseEntity?.accountStatusName?.let {
                SimpleRow(
                    label = stringResource(R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            destinationSheba?.bankModel?.let { bankModel ->
                bankModel.name
                    ?.let {
                        RowWithImage(
                            label = stringResource(R.string.transfer_Bank_Dest),
                            value = it,
                            iconResId = bankModel.id
                        )
                    }
            }
            shebaDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
            // The satchel rows come last and each one is skipped when its field is null or empty.
            satchelTitle?.let {
                SimpleRow(label = stringResource(R.string.transfer_Title_Satchel), value = it)
            }
            satchelDescription?.let {
                SimpleRow(label = stringResource(R.string.transfer_Description_Satchel), value = it)
            }
            satchelExpirationDate?.let {
                SimpleRow(label = stringResource(R.string.transfer_ExpDate), value = it)
            }
        }
    }
}

/**
 * Satchel variant for a Pol transfer. It reads names and status from the satchel Pol inquiry and,
 * like the Satna layouts, omits the source description.
 */
@Composable
fun SatchelDepositToPolPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Sheba),
                    value = BankingUtil.addIrPrefix(it)
                )
            }
            val destsName = satchelDepositToPolInquiryResponseEntity?.destinationNames?.map {
                it?.fullName
            }
            DestinationOwnersRow(label = stringResource(R.string.transfer_Deposit_Owner), owners = destsName)
            satchelDepositToPolInquiryResponseEntity?.accountStatusName?.let {
                SimpleRow(
                    label = stringResource(R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            destinationSheba?.bankModel?.let { bankModel ->
                bankModel.name
                    ?.let {
                        RowWithImage(
                            label = stringResource(R.string.transfer_Bank_Dest),
                            value = it,
                            iconResId = bankModel.id
                        )
                    }
            }
            shebaDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
            satchelTitle?.let {
                SimpleRow(label = stringResource(R.string.transfer_Title_Satchel), value = it)
            }
            satchelDescription?.let {
                SimpleRow(label = stringResource(R.string.transfer_Description_Satchel), value = it)
            }
            satchelExpirationDate?.let {
                SimpleRow(label = stringResource(R.string.transfer_ExpDate), value = it)
            }
        }
    }
}

/**
 * Summary for a Pol transfer. It follows the Paya layout, with names and account status taken from
 * the Pol inquiry.
 */
@Composable
fun DepositToPolPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Sheba),
                    value = BankingUtil.addIrPrefix(it)
                )
            }
            val destsName = polInquiryResponseDomainEntity?.destinationNames?.map {
                it?.fullName
            }
            DestinationOwnersRow(label = stringResource(R.string.transfer_Deposit_Owner), owners = destsName)
            polInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    label = stringResource(R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            destinationSheba?.bankModel?.let { bankModel ->
                bankModel.name
                    ?.let {
                        RowWithImage(
                            label = stringResource(R.string.transfer_Bank_Dest),
                            value = it,
                            iconResId = bankModel.id
                        )
                    }
            }
            // Unlike the satchel Pol preview, this one includes the source description before the
            // Sheba description.
            sourceDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description_Source),
                    value = it
                )
            }
            shebaDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
            reason?.description?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Reason),
                    value = it
                )
            }
            paymentID?.let {
                SimpleRow(label = stringResource(R.string.transfer_PaymentID), value = it)
            }
        }
    }
}

/**
 * Summary for a transfer to a digital account: source balance, destination mobile number, owner
 * name, amount and description.
 */
@Composable
fun DepositToDigitalPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        state?.apply {
            sourceDeposit?.getAmount()?.let {
                RowWithImage(
                    label = stringResource(R.string.deposit_Balance),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            // other info
            val destInfo = depositToDigitalInquiryResponseDomainEntity?.accountInfo
            // Every destination row depends on accountInfo from the digital inquiry; when it is
            // null, only balance, amount and description can appear.
            destInfo?.let { destInfo ->
                val lastName = destInfo.lastName
                val firstName = destInfo.firstName
                val destMobileNum = destInfo.cellphoneNumber
                // A null number is skipped here, while an empty one reaches SimpleRow and is
                // dropped there.
                destMobileNum?.let {
                    SimpleRow(
                        label = stringResource(R.string.transfer_Destination_Digital),
                        value = it
                    )
                }
                // getFullName is evaluated for the check and again for the value. The owner row
                // appears only when the combined name is non-empty.
                if (getFullName(firstName, lastName).isNotEmpty()) {
                    SimpleRow(
                        label = stringResource(R.string.transfer_Deposit_Owner),
                        value = getFullName(firstName, lastName)
                    )
                }
            }
            // Amount uses the source deposit's currency icon, as in the other previews.
            AmountFormatter.format(amount)?.let {
                RowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    value = it,
                    iconResId = BankingUtil.getGreenCurrencyIcon(sourceDeposit?.currency)
                )
            }
            // The digital description is the only description row for this kind.
            digitalDescription?.let {
                SimpleRow(
                    label = stringResource(R.string.transfer_Description),
                    value = it
                )
            }
        }
    }
}
