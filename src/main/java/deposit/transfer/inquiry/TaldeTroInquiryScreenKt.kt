@file:JvmName("TaldeTroInquiryScreenKt")
package deposit.transfer.inquiry

import android.widget.Toast
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.appLayoutWithHeader
import app.actions.ComposeLambda
import androidx.compose.runtime.remember
import app.deposit.transfer3.LabelHolder
import app.deposit.transfer3.PaymentMethodType
import app.deposit.transfer3.VisibilityState
import app.picker.ui.PersianDatePicker
import app.transfer.events.TransferInquiryEvent
import app.transfer4.TransactionType
import app.transfer4.TransferType
import app.util2.ChooseSatchelExpirationDate
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import kotlinx.coroutines.launch
import mobile.banking.activity.ShowError as MessageDialog
import mobile.banking.viewmodel.MessageToast
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import navigation.NavHostContent as ObserveNavigationResult
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import app.ui.components.ActionCallback as TaldeTroCallback
import transfertype.CardTransfer
import transfertype.CharityTransfer
import app.transfer.events.TransferDestination as DestinationType
import transfertype.GroupTransfer
import transfertype.InstantPayaTransfer
import transfertype.NoneTransfer
import transfertype.PayaTransfer
import transfertype.PolTransfer
import transfertype.SatnaTransfer
import transfertype.TransferNavObject
import loan.event.AlertComponent
import loan.event.NoneState
import loan.event.DefaultMessage as DialogComponent
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage as ToastComponent
import loan.event.ResponseStateMessage as UiMessageState
import loan.event.DepositInquiryAgentAction

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaldeTroInquiryRoute(
    model: TaldeTroInquiryViewModel = hiltViewModel(),
    goToConfirmScreen: (TransferNavObject) -> Unit,
    goToSatnaAndPayaRulesWebView: () -> Unit,
    navigateToSelectDeposit: (TaldeTroViewState?) -> Unit,
    navigateToSelectIban: (TaldeTroViewState?) -> Unit,
    callback: TaldeTroCallback,
) {

    // The cast throws if this route is hosted by any activity other than ComposeActivity.
    val activity = LocalContext.current as ComposeActivity
    val controller = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    val sourceAccountState = model.sourceAccountState.collectAsStateWithLifecycle()
    val destinationAccountState = model.destinationAccountState.collectAsStateWithLifecycle()
    val amountState = model.amountState.collectAsStateWithLifecycle()
    val descriptionState = model.descriptionState.collectAsStateWithLifecycle()

    // Runs the initial handling only once per saved screen instance
    val isInitialized = rememberSaveable { mutableStateOf(false) }
    // Keyed on the state holder itself, so the effect starts once per composition entry, while the
    // saveable flag stops the setup (TaldeTroInquiryEffect, which sets the flag when done) from
    // running again after recreation. It reads the route's states: the source-button flag, the
    // IBAN and deposit destinations and the source deposit number.
    LaunchedEffect(isInitialized) {
        TaldeTroInquiryEffect(
            isInitialized,
            activity,
            model,
            amountState,
            destinationAccountState,
            sourceAccountState,
            descriptionState,
            null
        ).invokeSuspend(Unit)
    }

    val isLoading = model.eventFlow.collectAsState()
    val messageState = model.getQueueFlow().collectAsState()
    // The state holder's flows: the offered destinations, the chosen one, the Sheba payment
    // method, the periodic widget's state and the more/close label of the extra inputs.
    val transferStateList = model.dependencies.availableStates.collectAsState()
    val transferDestination = model.dependencies.stateFlow.collectAsState()
    val paymentMethodType = model.dependencies.payaStateFlow.collectAsState()
    val visibilityState = model.dependencies.visibilityState.collectAsState()
    val labelHolder = model.dependencies.uiState.collectAsState()
    val isToShebaEnabled = model.dependencies.sheebaFlow.collectAsState(initial = false)
    // The send button of a Sheba transfer waits for the rules' check box (TransferAcceptRules).
    val isSourceEnabled = model.dependencies.rulesAccepted.collectAsState()
    val transactionType = remember(model) { TaldeTroTypeFlow(model).TransactionType() }
        .collectAsState(initial = TransactionType.UNKNOWN)
    val datePicker = remember { PersianDatePicker() }

    // These keys must match the result keys that the destination screens write to the back stack
    // entry. If a key differs, that result is never delivered.
    ObserveNavigationResult(activity.navHostController, "cydeRex") {
        model.setCydeRex(it as CydeRexDomainEntity?)
    }
    ObserveNavigationResult(activity.navHostController, "sourceDeposit") {
        model.onSourceDepositSelected(it)
    }
    ObserveNavigationResult(activity.navHostController, "belneLix") {
        model.setBelneLix(it as BelneLixDomainEntity?)
    }
    ObserveNavigationResult(activity.navHostController, "deletedDestination") {
        model.onDestinationDeleted(it)
    }

    HandleMessageWithUIComponent(
        state = messageState.value,
        model = model,
        activity = activity,
        callback
    )

    // Forwards each change of the loading flag to the model, including the initial value on first
    // composition.
    LaunchedEffect(isLoading.value) {
        model.onLoadingChanged(isLoading.value)
    }

    val viewState = model.getViewStateFlow().collectAsState()
    // NoneTransfer is used until the model emits a real type. It falls outside every excluded type
    // in the success check.
    val transferType = model.transferType.collectAsState(initial = NoneTransfer)

    // Every state change is accepted and the half-expanded stop is skipped, so each sheet moves
    // only between hidden and fully expanded.
    val selectionSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val accountInfoSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val transferReasonSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // This branch runs during composition, so it acts on every recomposition for as long as the
    // message stays a success message.
    when (messageState.value?.response?.messageType) {
        ErrorTypes.INSTANCE -> {}

        DepositInquiryAgentAction.INSTANCE -> {}

        InfoStatus.INSTANCE -> {}

        DepositInquirySubmitAction.INSTANCE -> {
            // Goes straight to confirmation unless a transfer reason has to be chosen first
            val selectedType = transferType.value
            if (selectedType !is PayaTransfer && selectedType !is SatnaTransfer &&
                selectedType !is PolTransfer && selectedType !is InstantPayaTransfer &&
                selectedType !is CharityTransfer && selectedType !is CardTransfer &&
                selectedType !is GroupTransfer &&
                viewState.value?.isReasonSelected != false &&
                (selectedType as? TransferInquiryEvent)?.let { viewState.value?.getInquiryRecords(it) }.isNullOrEmpty()
            ) {
                goToConfirmScreen(transferType.value)
            } else {
                // show() is a suspend call, so it needs the remembered scope rather than running
                // inline in composition.
                scope.launch { transferReasonSheetState.show() }
            }
        }

        NoneState.INSTANCE -> {}

        null -> {}
    }

    // The positional screen that TaldeTroContent (its restart lambda) calls again; the model's
    // state holder (dependencies) supplies the destination, payment-method and label states.
    TaldeTroInquiryScreen(
        viewState.value,
        // The source deposit is picked on the form where the route offers its source button (a charity payment, a
        // notebook's destination); else it is shown as the deposit the transfer was started from.
        model.amountState.value,
        isToShebaEnabled.value,
        isSourceEnabled.value,
        model.sourceAccountText.value,
        model.ibanText.value,
        transferStateList.value,
        transferDestination.value,
        model.ibanText.value,
        model.ownerNameText.value,
        model.depositNumberText.value,
        model.destinationAccountText.value,
        model.amountText.value,
        model.descriptionText.value,
        labelHolder.value,
        null,
        paymentMethodType.value,
        transferDestination.value == DestinationType.ToShebaState,
        visibilityState.value,
        // The periodic check is offered where a scheduled transfer exists (deposit, Paya; not a satchel or charity):
        // the state holder's sheebaFlow (InvoiceFilterSuspend.isDepositAllowed) tells it.
        isToShebaEnabled.value,
        selectionSheetState,
        datePicker,
        viewState.value?.sourceDeposit?.isSatchelActive == true,
        model.isReadOnly,
        model.amountState.value,
        transactionType.value,
        TransferType.UNKNOWN,
        accountInfoSheetState,
        transferReasonSheetState,
        { focused ->
            if (focused) {
                if (transferDestination.value == DestinationType.ToShebaState) navigateToSelectIban(viewState.value)
                else navigateToSelectDeposit(viewState.value)
            }
        },
        { model.clearResult() },
        { code ->
            transferStateList.value.firstOrNull { it.segmentItemModel.first == code }?.let {
                model.dependencies.switchToState(it)
                model.onDestinationTypeChange(it)
            }
        },
        { controller?.hide() },
        { controller?.hide() },
        { model.onAmountChange(it) },
        { model.onDescriptionChange(it) },
        { model.dependencies.rulesAccepted.value = it == true },
        { },
        // The check and its period set the check box's state and the view state's schedule (ComposeLambda's arm 22).
        { checked, periodic -> ComposeLambda(model, 22).invoke(checked, periodic) },
        { goToSatnaAndPayaRulesWebView() },
        { _, _, _ -> },
        { },
        { },
        { _, _, _, _ -> },
        { model.onSatchelTitleChange(it) },
        { model.onSatchelAnswer(it) },
        { },
        { model.onContinueClick(transferType.value) },
        { model.changeMoreState() },
        { model.dependencies.payaStateFlow.value = it },
        { open -> if (open) scope.launch { selectionSheetState.show() } },
        { scope.launch { transferReasonSheetState.hide() } },
        { scope.launch { accountInfoSheetState.show() } },
        { model.onDepositNumberChange(it) },
        { scope.launch { transferReasonSheetState.show() } },
    )

}


/**
 * The inquiry screen in the positional form its restart lambda ([TaldeTroContent]) calls. The
 * handlers are given in the compiled order; where a name of TaldeTroContent and the content's
 * handler differ in arity, the arity decides (the source group, the periodic check and the
 * more/close toggle).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaldeTroInquiryScreen(
    viewState: TaldeTroViewState?,
    isTaldeTro: Boolean,
    isToShebaEnabled: Boolean,
    isSourceEnabled: Boolean,
    sourceField: TextFieldValue?,
    shebaField: TextFieldValue?,
    transferStateList: List<DestinationType>,
    transferDestination: DestinationType,
    ibanField: TextFieldValue?,
    ownerNameField: TextFieldValue?,
    depositNumberField: TextFieldValue?,
    destinationAccountField: TextFieldValue?,
    amountField: TextFieldValue?,
    descriptionField: TextFieldValue?,
    labelHolder: LabelHolder,
    transferInquiryEvent: TransferInquiryEvent?,
    paymentMethodType: PaymentMethodType,
    showRuleLink: Boolean,
    visibilityState: VisibilityState,
    showPeriodic: Boolean,
    bottomSheetState: ModalBottomSheetState,
    datePicker: PersianDatePicker,
    isSatchelEnabled: Boolean,
    isReadOnly: Boolean,
    showSourceButton: Boolean,
    transactionType: TransactionType,
    transferType: TransferType,
    bottomSheetStateA: ModalBottomSheetState,
    bottomSheetStateB: ModalBottomSheetState,
    onSourceFocus: (Boolean) -> Unit,
    onSourceClear: (Nothing?) -> Unit,
    onSourceNext: (Int?) -> Unit,
    onSourceDone: () -> Unit,
    onSourceChanged: () -> Unit,
    onAmountChanged: (TextFieldValue) -> Unit,
    onDescriptionChanged: (TextFieldValue) -> Unit,
    onRulesAcceptChanged: (Any?) -> Unit,
    onCommissionChanged: (Any?) -> Unit,
    onShebaAction: (Boolean, PeriodicTransferModel?) -> Unit,
    onRuleClick: () -> Unit,
    activityLauncher: (Any?, Any?, Any?) -> Unit,
    onLinkClick: (Any?) -> Unit,
    onCeilingClick: (Any?) -> Unit,
    contentLambda: (Any?, Any?, Any?, Any?) -> Unit,
    onSatchelChanged: (TextFieldValue?) -> Unit,
    onSatchelSubmit: (Any?) -> Unit,
    onHeaderAction: () -> Unit,
    onSendClick: () -> Unit,
    onButtonClick: (Any?) -> Unit,
    onShebaChanged: (PaymentMethodType) -> Unit,
    onSatchelClick: (Boolean) -> Unit,
    onSheetDismiss: () -> Unit,
    onSheetAction: () -> Unit,
    onDepositNumberChanged: (TextFieldValue) -> Unit,
    onReasonSelect: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The route's view model (the same entry's), which takes the source deposit and the charity picked on the form.
    val entryModel: TaldeTroInquiryViewModel = hiltViewModel()

    // The charity title is used only when isCharity is exactly true. A null view state
    // falls back to the deposit transfer title.
    val title = if (viewState?.isCharity == true) stringResource(id = R.string.charityPaymentOnline)
    else stringResource(id = R.string.deposit_Transfer)

    appLayoutWithHeader(title, null, null, false) {
        TaldeTroInquiryContent(
            viewState = viewState,
            isTaldeTro = isTaldeTro,
            onHeaderAction = { onHeaderAction() },
            transferStateList = transferStateList,
            transferState = transferDestination,
            onSourceChanged = onSourceNext,
            sourceField = sourceField,
            onSourceFocus = onSourceFocus,
            onSourceClear = onSourceClear,
            onSourceNext = onSourceDone,
            onSourceDone = onSourceChanged,
            amountField = amountField,
            focusManager = focusManager,
            onAmountChanged = onAmountChanged,
            isToShebaEnabled = isToShebaEnabled,
            shebaInfo = paymentMethodType,
            onShebaAction = onShebaChanged,
            showRuleLink = showRuleLink,
            showCeilingLink = false,
            showPeriodic = showPeriodic,
            periodicState = visibilityState,
            onPeriodicChanged = onShebaAction,
            descriptionField = descriptionField,
            onDescriptionChanged = onDescriptionChanged,
            satchelField = viewState?.satchelTitle?.let { TextFieldValue(it, TextRange(it.length)) },
            satchelSecondField = viewState?.satchelDescription?.let { TextFieldValue(it, TextRange(it.length)) },
            onSatchelAction = onSatchelClick,
            onSatchelChanged = onSatchelChanged,
            onSatchelSubmit = { onSatchelSubmit(null) },
            // The description goes with the satchel's other answers (the picked date, the submit) to onSatchelSubmit.
            onSatchelDescriptionChanged = { onSatchelSubmit(it) },
            showCommission = false,
            onCommissionChanged = { onCommissionChanged(it) },
            buttonState = labelHolder,
            onButtonClick = { onButtonClick(null) },
            bankInfo = transferInquiryEvent,
            bankInfoField1 = null,
            bankInfoField2 = null,
            bankInfoField3 = null,
            bankInfoAction1 = { },
            bankInfoAction2 = { },
            bankInfoAction3 = { },
            activityLauncher = null,
            onLinkClick = { onLinkClick(null) },
            isSendEnabled = isSourceEnabled,
            onRulesAcceptChanged = onRulesAcceptChanged,
            onRuleClick = onRuleClick,
            onSendClick = onSendClick,
            isSendLoading = false,
            onCeilingClick = { onCeilingClick(null) },
            // The charity's deposit goes as the destination deposit, as a notebook's deposit goes (its number and name).
            onCharitySelected = { entryModel.setCydeRex(CydeRexDomainEntity(mbsId = null, order = null,
                depositNumber = it.number, depositName = it.depositName, isSource = false)) },
            onSourceSelected = { entryModel.onSourceDepositSelected(it) },
        ).Content()
    }

    ChooseSatchelExpirationDate(bottomSheetState, datePicker) { year, month, day -> datePicker.setDate(year, month, day); onSatchelSubmit(datePicker) }
}


@Composable
fun HandleMessageWithUIComponent(
    state: UiMessageState?,
    model: TaldeTroInquiryViewModel,
    activity: ComposeActivity,
    callback: TaldeTroCallback
) {

    val type = state?.response?.messageType
    val message = state?.response?.message?.toString() ?: stringResource(R.string.server_error)
    when (state?.response?.uiComponentType) {
        DialogComponent -> {
            // Dialog messages are shown only for errors. Other types with a dialog component are
            // dropped, and removeFirstEvent still clears them.
            if (type == ErrorTypes.INSTANCE) {
                ShowErrorWithCorrection(message, callback = callback)
            }
        }

        ToastComponent -> {
            // Toasts are shown only for error and success types, and info or warning toasts are
            // dropped.
            if (type == ErrorTypes.INSTANCE || type == DepositInquirySubmitAction.INSTANCE) {
                MessageToast(message, if (type == ErrorTypes.INSTANCE) MessageType.Fail else MessageType.Success)
            }
        }

        AlertComponent -> {
            // The non-null assertion holds here because matching a non-null component means the
            // state was non-null.
            val messageType = when (state!!.response.messageType) {
                ErrorTypes.INSTANCE -> MessageType.Fail
                DepositInquirySubmitAction.INSTANCE -> MessageType.Success
                else -> MessageType.Info
            }
            // The alert is shown through the activity with 0 as the second argument, and the text
            // comes from the same message the type was taken from.
            DialogUtil.showMessage(activity, Toast.LENGTH_SHORT, state.response.message.toString(), messageType)
        }

        else -> {}
    }
    // The current message is cleared after every dispatch, whether or not any component was shown
    // for it.
    model.removeFirstEvent()
}

@Composable
fun ShowErrorWithCorrection(
    text: String,
    callback: TaldeTroCallback
) {
    val textCorrection = stringResource(R.string.cmd_correction)
    // The dialog has an empty title. The correction button label comes from resources, the first
    // action does nothing, and the last one hands control to the callback.
    MessageDialog(
        "",
        text,
        textCorrection,
        null,
        onMessageClickListener = null,
        negativeButtonClick = { },
        positiveButtonClick = { callback() })
}
