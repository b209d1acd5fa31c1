@file:JvmName("TaldeTroInquiryScreenKt")
package deposit.transfer.inquiry

import account.AccountKind
import account.AccountStatus
import accountsheet.AccountInfoBottomSheet
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheet.SelectionBottomSheet
import depositform.AmountInputState
import depositform.DestinationOwner
import depositform.IbanInputState
import designsystem.DialogSheetContent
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
import reasonsheet.TransferReasonBottomSheet
import selection.SelectionSheetModel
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
import uimessage.AlertComponent
import uimessage.ConfirmMessageType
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
    val formState = model.formState

    val sourceAccountState = model.sourceAccountState.collectAsStateWithLifecycle()
    val destinationAccountState = model.destinationAccountState.collectAsStateWithLifecycle()
    val amountState = model.amountState.collectAsStateWithLifecycle()
    val descriptionState = model.descriptionState.collectAsStateWithLifecycle()

    // Runs the initial handling only once per saved screen instance
    val isInitialized = rememberSaveable { mutableStateOf(false) }
    // Keyed on the state holder itself, so the effect starts once per composition entry, while the
    // saveable flag stops initialize from running again after recreation. The arguments are the
    // collected values as they are at first composition.
    LaunchedEffect(isInitialized) {
        if (!isInitialized.value) {
            isInitialized.value = true
            model.initialize(
                activity,
                amountState.value,
                sourceAccountState.value,
                destinationAccountState.value,
                descriptionState.value
            )
        }
    }

    val isLoading = model.eventFlow.collectAsState()
    val messageState = model.getQueueFlow().collectAsState()
    val isSourceSelected = formState.isSourceSelected.collectAsState()
    // The initial value is null until the flow emits. Further down, "== true" turns null into
    // false, so the owner name stays hidden until the flow emits.
    val isOwnerNameVisible = model.isOwnerNameVisible.collectAsState(initial = null)
    // Null is the initial value here as well and is passed on as false below, so the destination
    // counts as unconfirmed before the first emission.
    val isDestinationConfirmed = formState.isDestinationConfirmed.collectAsState(initial = null)
    // Amount editing is allowed by default until the model says otherwise.
    val isAmountEditable = model.isAmountEditable.collectAsState(initial = true)
    val isAttachmentVisible = model.isAttachmentVisible.collectAsState(initial = null)
    val accountStatus =
        model.accountStatus.collectAsStateWithLifecycle(initialValue = AccountStatus.UNKNOWN)
    val accountKind =
        model.accountKind.collectAsStateWithLifecycle(initialValue = AccountKind.UNKNOWN)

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

    val recentDestinations = formState.recentDestinations.collectAsState()
    val destinationOwner = formState.destinationOwner.collectAsState()
    val ibanInputState = formState.ibanInputState.collectAsState()
    val destinationType = formState.destinationType.collectAsState()
    val amountInputState = formState.amountInputState.collectAsState()
    val isDescriptionRequired = formState.isDescriptionRequired.collectAsState()
    val viewState = model.getViewStateFlow().collectAsState()
    // NoneTransfer is used until the model emits a real type. It falls outside every excluded type
    // in the success check.
    val transferType = model.transferType.collectAsState(initial = NoneTransfer)
    val isAttachmentRequired = formState.isAttachmentRequired.collectAsState(initial = false)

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
                viewState.value?.getTransferReasons(transferType.value).isNullOrEmpty()
            ) {
                goToConfirmScreen(transferType.value)
            } else {
                // show() is a suspend call, so it needs the remembered scope rather than running
                // inline in composition.
                scope.launch { transferReasonSheetState.show() }
            }
        }

        ConfirmMessageType -> {}

        null -> {}
    }

    TaldeTroInquiryScreen(
        viewState = viewState.value,
        isSourceSelected = isSourceSelected.value,
        isAmountEditable = isAmountEditable.value,
        isDescriptionRequired = isDescriptionRequired.value,
        sourceAccountText = model.sourceAccountText.value,
        amountText = model.amountText.value,
        recentDestinations = recentDestinations.value,
        destinationType = destinationType.value,
        destinationAccountText = model.destinationAccountText.value,
        descriptionText = model.descriptionText.value,
        ibanText = model.ibanText.value,
        ownerNameText = model.ownerNameText.value,
        attachmentText = model.attachmentText.value,
        depositNumberText = model.depositNumberText.value,
        destinationOwner = destinationOwner.value,
        transferType = transferType.value,
        ibanInputState = ibanInputState.value,
        isDestinationConfirmed = isDestinationConfirmed.value == true,
        amountInputState = amountInputState.value,
        isLoading = isLoading.value,
        selectionSheetState = selectionSheetState,
        selectionSheetModel = model.selectionSheetModel,
        isAttachmentRequired = isAttachmentRequired.value,
        isOwnerNameVisible = isOwnerNameVisible.value == true,
        isAttachmentVisible = isAttachmentVisible.value == true,
        accountStatus = accountStatus.value,
        accountKind = accountKind.value,
        accountInfoSheetState = accountInfoSheetState,
        transferReasonSheetState = transferReasonSheetState,
        onDestinationTypeChange = { model.onDestinationTypeChange(it) },
        onDescriptionChange = { model.onDescriptionChange(it) },
        onIbanChange = { model.onIbanChange(it) },
        onContinueClick = { model.onContinueClick(transferType.value) },
        onClearTransferType = { model.clearTransferType() },
        onSourceAccountChange = { model.onSourceAccountChange(it) },
        onAmountChange = { model.onAmountChange(it) },
        onSourceTextChange = { model.onSourceTextChange(it) },
        onDestinationChange = { model.onDestinationChange(it) },
        onAmountInputChange = { text, state -> model.onAmountInputChange(text, state) },
        onShowSelectionSheet = {
            controller?.hide()
            scope.launch { selectionSheetState.show() }
        },
        onSheetItemSelected = { index, code, title -> model.onSheetItemSelected(index, code, title) },
        onDepositNumberChange = { model.onDepositNumberChange(it) },
        onDestinationTextChange = { model.onDestinationTextChange(it) },
        onTransferReasonSelected = { selectedType, code, title, isOptional ->
            model.onTransferReasonSelected(code, title, isOptional)
            goToConfirmScreen(selectedType)
        },
        onOwnerNameChange = { model.onOwnerNameChange(it) },
        onAmountFocusChange = { model.onAmountFocusChange(it) },
        onRulesClick = { goToSatnaAndPayaRulesWebView() },
        onShowAccountInfoSheet = {
            controller?.hide()
            scope.launch { accountInfoSheetState.show() }
        },
        onDescriptionFocusChange = { model.onDescriptionFocusChange(it) },
        onAttachmentTextChange = { model.onAttachmentTextChange(it) },
        onOwnerInfoChange = { model.onOwnerInfoChange(it) },
        onSelectDepositClick = { navigateToSelectDeposit(viewState.value) },
        onSelectIbanClick = { navigateToSelectIban(viewState.value) },
        onFileSelected = { model.onFileSelected(it) },
        onRemoveAttachment = { model.removeAttachment() }
    )

}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaldeTroInquiryScreen(
    viewState: TaldeTroViewState?,
    isSourceSelected: Boolean,
    isAmountEditable: Boolean,
    isDescriptionRequired: Boolean,
    sourceAccountText: TextFieldValue,
    amountText: TextFieldValue,
    recentDestinations: List<Any>,
    destinationType: DestinationType,
    destinationAccountText: TextFieldValue,
    descriptionText: TextFieldValue,
    ibanText: TextFieldValue,
    ownerNameText: TextFieldValue,
    attachmentText: TextFieldValue,
    depositNumberText: TextFieldValue,
    destinationOwner: DestinationOwner,
    transferType: TransferNavObject,
    ibanInputState: IbanInputState,
    isDestinationConfirmed: Boolean,
    amountInputState: AmountInputState,
    isLoading: Boolean,
    selectionSheetState: ModalBottomSheetState,
    selectionSheetModel: SelectionSheetModel,
    isAttachmentRequired: Boolean,
    isOwnerNameVisible: Boolean,
    isAttachmentVisible: Boolean,
    accountStatus: AccountStatus,
    accountKind: AccountKind,
    accountInfoSheetState: ModalBottomSheetState,
    transferReasonSheetState: ModalBottomSheetState,
    onDestinationTypeChange: (DestinationType) -> Unit,
    onDescriptionChange: (TextFieldValue) -> Unit,
    onIbanChange: (TextFieldValue) -> Unit,
    onContinueClick: () -> Unit,
    onClearTransferType: () -> Unit,
    onSourceAccountChange: (TextFieldValue) -> Unit,
    onAmountChange: (TextFieldValue) -> Unit,
    onSourceTextChange: (TextFieldValue) -> Unit,
    onDestinationChange: (TextFieldValue) -> Unit,
    onAmountInputChange: (TextFieldValue, AmountInputState) -> Unit,
    onShowSelectionSheet: () -> Unit,
    onSheetItemSelected: (Int, String, String) -> Unit,
    onDepositNumberChange: (TextFieldValue) -> Unit,
    onDestinationTextChange: (TextFieldValue) -> Unit,
    onTransferReasonSelected: (TransferNavObject, String, String, Boolean) -> Unit,
    onOwnerNameChange: (TextFieldValue) -> Unit,
    onAmountFocusChange: (Boolean) -> Unit,
    onRulesClick: () -> Unit,
    onShowAccountInfoSheet: () -> Unit,
    onDescriptionFocusChange: (Boolean) -> Unit,
    onAttachmentTextChange: (TextFieldValue) -> Unit,
    onOwnerInfoChange: (DestinationOwner) -> Unit,
    onSelectDepositClick: () -> Unit,
    onSelectIbanClick: () -> Unit,
    onFileSelected: (Uri) -> Unit,
    onRemoveAttachment: () -> Unit,
) {

    // Initialize ActivityResultLauncher for file selection
    val filePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
    ) { uri: Uri? ->
        uri?.let {
            onFileSelected(it)
        }
    }

    val focusManager = LocalFocusManager.current

    // The charity title is used only when isCharity is exactly true. A null view state
    // falls back to the deposit transfer title.
    val title = if (viewState?.isCharity == true) stringResource(id = R.string.charityPaymentOnline)
    else stringResource(id = R.string.deposit_Transfer)

    DialogSheetContent(title, null, null, false) {
        TaldeTroInquiryScreen(
            viewState = viewState,
            isSourceSelected = isSourceSelected,
            onDestinationTypeChange = onDestinationTypeChange,
            recentDestinations = recentDestinations,
            destinationType = destinationType,
            onAmountChanged = onAmountChange,
            amountField = amountText,
            onAmountFocusChange = onAmountFocusChange,
            onSourceAccountChange = onSourceAccountChange,
            onSelectDepositClick = onSelectDepositClick,
            onSelectIbanClick = onSelectIbanClick,
            sourceField = sourceAccountText,
            focusManager = focusManager,
            onSourceTextChange = onSourceTextChange,
            isAmountEditable = isAmountEditable,
            ibanInputState = ibanInputState,
            onDestinationChange = onDestinationChange,
            isOwnerNameVisible = isOwnerNameVisible,
            isAttachmentVisible = isAttachmentVisible,
            isDestinationConfirmed = isDestinationConfirmed,
            amountInputState = amountInputState,
            onAmountInputChange = onAmountInputChange,
            destinationAccountField = destinationAccountText,
            onDestinationTextChange = onDestinationTextChange,
            depositNumberField = depositNumberText,
            attachmentText = attachmentText,
            onAttachmentTextChange = onAttachmentTextChange,
            onDepositNumberChanged = onDepositNumberChange,
            onShowSelectionSheet = onShowSelectionSheet,
            isAttachmentRequired = isAttachmentRequired,
            onOwnerInfoChange = onOwnerInfoChange,
            destinationOwner = destinationOwner,
            onClearTransferType = onClearTransferType,
            transferType = transferType,
            descriptionField = descriptionText,
            ibanText = ibanText,
            ownerNameField = ownerNameText,
            onDescriptionChanged = onDescriptionChange,
            onIbanChange = onIbanChange,
            onOwnerNameChange = onOwnerNameChange,
            launcher = filePickerLauncher,
            onRemoveAttachment = onRemoveAttachment,
            isDescriptionRequired = isDescriptionRequired,
            onDescriptionFocusChange = onDescriptionFocusChange,
            onRuleClick = onRulesClick,
            onContinueClick = onContinueClick,
            isLoading = isLoading,
            onShowAccountInfoSheet = onShowAccountInfoSheet
        )
    }

    // The selection sheet reports the index, code and title of the picked item back to the model
    // through onSheetItemSelected.
    SelectionBottomSheet(selectionSheetState, selectionSheetModel, onSheetItemSelected)

    AccountInfoBottomSheet(null, accountInfoSheetState, accountKind, accountStatus)

    // Reasons are looked up for the current transfer type and may be null when there is no view
    // state.
    val reasons = viewState?.getTransferReasons(transferType)
    TransferReasonBottomSheet(
        null,
        transferType,
        transferReasonSheetState,
        viewState?.isReasonSelected == false,
        reasons,
        onTransferReasonSelected
    )

}


@Composable
fun HandleMessageWithUIComponent(
    state: UiMessageState?,
    model: TaldeTroInquiryViewModel,
    activity: ComposeActivity,
    callback: TaldeTroCallback
) {

    val type = state?.response?.messageType
    val message = state?.response?.message.toString()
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
            DialogUtil.showMessage(activity, 0, state.response.message.toString(), messageType)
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
