/*
 * Hosts the card-transfer inquiry form: CardTransferInquiryRoute collects the view model's flows,
 * registers the camera, QR-scan and selection-result hooks, and turns queued events into dialogs
 * or navigation. CardTransferInquiryScreen is stateless and forwards every user action back to the
 * view model through callbacks. Data flows from the model's flows into the screen, user input
 * flows back through model setters, and submission returns as a queued event that the route
 * consumes one at a time. The camera permission check runs before the QR button is offered, and
 * the QR scanner only starts after the permission request reports a grant.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.AppLayoutWithHeader as ComposeScaffold
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState as MoreState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as Cards
import navresult.addFragmentResultListener
import mobile.banking.entity.Deposit
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.banking.select.QuickActionContract
import app.banking.model.CardTransferQrResult
import app.cardtransfer.inquiry.InquiryScreenContent

/**
 * Route-level entry point that owns view-model wiring and launchers; it passes only plain values
 * and lambdas down to CardTransferInquiryScreen.
 */
@Composable
fun CardTransferInquiryRoute(
    model: CardTransferInquiryViewModel = hiltViewModel(),
    forceRefresh: Boolean?,
    navigateToConfirmScreen: (CardTransferViewState) -> Unit,
    navigateToSelectCard: (CardTransferViewState) -> Unit,
    navigateToSelectDeposit: (CardTransferViewState) -> Unit,
    navigateToSelectIban: (CardTransferViewState) -> Unit,
) {
    // The hosting context must be a ComposeActivity; the cast throws ClassCastException otherwise,
    // and its navHostController is needed for every result listener below.
    val activity = LocalContext.current as ComposeActivity
    // cardMainDestinationStates and moreState come from this helper rather than straight from the
    // model.
    val viewModel = model.viewModelScopeHelper

    val cardTransferState by model.getViewStateFlow().collectAsState()
    val transferAmountState by model.amountState.collectAsState()
    // With an initial value of null, the card list stays null until the first emission, and the
    // screen passes null through unchanged.
    val cardTransfersList by viewModel.cardMainDestinationStates.collectAsState(initial = null)
    val sourceDescriptionState by model.sourceDescriptionState.collectAsState()
    val destinationDescriptionState by model.destinationDescriptionState.collectAsState()
    val moreState by viewModel.moreState.collectAsState()
    val isLoadingState by model.isLoadingFlow.collectAsState()
    val actionStatusState by model.getQueueFlow().collectAsState()
    // Being saveable, this flag survives configuration changes, so the permission check below is
    // not repeated after a rotation.
    var needPermissionForCamera by rememberSaveable { mutableStateOf(false) }
    val sourceCardEnabledState by model.sourceCardEnabled.collectAsStateWithLifecycle()
    // Keyed on cardTransferState, so each new state resets the value to isQRScanEnabled(state).
    // For example, a grant that set it to true is replaced by whatever isQRScanEnabled returns for
    // the next state.
    var isCameraPermissionRequested by rememberSaveable(cardTransferState) {
        mutableStateOf(model.isQRScanEnabled(cardTransferState))
    }

    // A null result means nothing was scanned and is ignored; a non-null result of any type other
    // than CardTransferQrResult makes the cast throw.
    val scanQRCodeLauncher = rememberLauncherForActivityResult(
        QuickActionContract(0)
    ) { cardNumber ->
        if (cardNumber != null)
            model.setPanDestinationCardFromQR(cardNumber as CardTransferQrResult)
    }

    // Only a grant continues to the scanner, which receives the activity as its input; a denial
    // has no effect.
    val requestCameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            scanQRCodeLauncher.launch(activity)
        }
    }

    // Results returned from the selection screens
    activity.navHostController.addFragmentResultListener<DestinationCardDomainEntity>(
        resultKey = "destinationCard",
        callback = { model.setDestinationPanFromBottomSheet(it) }
    )

    // Shares its key with the next listener but expects a String, which goes to setSourceCard, the
    // same setter the screen uses for a picked source card.
    activity.navHostController.addFragmentResultListener<String>(
        resultKey = "key_transfer_card",
        callback = { model.setSourceCard(it) }
    )

    // The notebook's card that opened the transfer (navigateToInquiry's transferCard) is its destination.
    activity.navHostController.addFragmentResultListener<DestinationCardDomainEntity>(
        resultKey = "key_transfer_card",
        callback = { model.setDestinationPanFromBottomSheet(it) }
    )

    activity.navHostController.addFragmentResultListener<CydeRexDomainEntity>(
        resultKey = "cydeRex",
        callback = { model.setMainDestination(it) }
    )

    activity.navHostController.addFragmentResultListener<Deposit>(
        resultKey = "sourceDeposit",
        callback = { model.setMainSourceDeposit(it) }
    )

    activity.navHostController.addFragmentResultListener<BelneLixDomainEntity>(
        resultKey = "belneLix",
        callback = { model.setBelneLixFromBottomSheet(it) }
    )

    // removeDestination receives the String delivered under "deletedDestination".
    activity.navHostController.addFragmentResultListener<String>(
        resultKey = "deletedDestination",
        callback = { model.removeDestination(it) }
    )

    // Runs on first composition and again whenever forceRefresh changes, including a null value,
    // which is passed through as is.
    LaunchedEffect(forceRefresh) {
        model.loadInquiryState(forceRefresh = forceRefresh)
    }

    // The permission check runs only once per saved state
    if (!needPermissionForCamera) {
        // The saveable flag is written only after checkRBlock returns, so later recompositions and
        // restored instances skip this branch.
        LaunchedEffect(Unit) {
            // If the check fails, the permission launcher is started with whatever argument
            // checkRBlock supplies; if it passes, the QR header button is shown.
            model.checkRBlock(
                onRBlockNotGranted = requestCameraPermissionLauncher::launch,
                onRBlockGranted = { isCameraPermissionRequested = true }
            )
            needPermissionForCamera = true
        }
    }

    // Events are handled during composition: each pass that sees a response handles it, and
    // removeFirstEvent then advances the queue. Without that call, the same event would be handled
    // again on every recomposition.
    actionStatusState?.response?.let { response ->
        when (response.messageType) {
            ErrorTypes.INSTANCE -> {
                // The dialog is composed only in passes where this response is at the head of the
                // queue.
                MessageDialog(
                    response.uiComponentType,
                    response.message
                )
            }

            DepositInquirySubmitAction.INSTANCE -> {
                // With a null view state, the submit event is consumed without navigating.
                cardTransferState?.let(navigateToConfirmScreen)
            }

            else -> Unit
        }
        model.removeFirstEvent()
    }

    // Each navigation lambda hands over the current cardTransferState and does nothing while it is
    // null. The QR button always asks for CAMERA first, so the scanner opens only through the
    // permission callback.
    CardTransferInquiryScreen(
        state = cardTransferState,
        cardList = cardTransfersList,
        amountState = transferAmountState,
        sourceDescription = sourceDescriptionState,
        destinationDescription = destinationDescriptionState,
        isLoading = isLoadingState,
        showQRButton = isCameraPermissionRequested,
        isSourceCardEnabled = sourceCardEnabledState,
        onSourceCardChanged = model::setSourceCard,
        onMainDestinationStateChanged = model::setMainDestination,
        moreState = moreState,
        navigateToSelectCard = { cardTransferState?.let(navigateToSelectCard) },
        navigateToSelectDeposit = { cardTransferState?.let(navigateToSelectDeposit) },
        navigateToSelectIban = { cardTransferState?.let(navigateToSelectIban) },
        onAmountChanged = model::onAmountChanged,
        onMoreStateChanged = model::changeMoreState,
        onSourceDescriptionChanged = model::onSourceDescriptionChanged,
        onDestinationDescriptionChanged = model::onDestinationDescriptionChanged,
        onQRButtonClicked = {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        },
        onOkButtonClicked = model::fireStateEvent
    )
}

/**
 * Stateless form. Every value arrives already collected and every change goes out through a
 * callback, so it can be previewed or tested without the view model.
 */
@Composable
fun CardTransferInquiryScreen(
    state: CardTransferViewState?,
    cardList: List<Cards?>?,
    amountState: TextFieldValue?,
    sourceDescription: TextFieldValue?,
    destinationDescription: TextFieldValue?,
    isLoading: Boolean,
    showQRButton: Boolean,
    isSourceCardEnabled: Boolean,
    onSourceCardChanged: (String) -> Unit,
    onMainDestinationStateChanged: (Int) -> Unit,
    moreState: MoreState,
    navigateToSelectCard: () -> Unit,
    navigateToSelectDeposit: () -> Unit,
    navigateToSelectIban: () -> Unit,
    onAmountChanged: (TextFieldValue) -> Unit,
    onMoreStateChanged: () -> Unit,
    onSourceDescriptionChanged: (TextFieldValue) -> Unit,
    onDestinationDescriptionChanged: (TextFieldValue) -> Unit,
    onQRButtonClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // The focus manager is passed into the content so input fields can move or clear focus.
    val focusManager = LocalFocusManager.current

    // With showQRButton false, actions is null and the header is drawn without an action area.
    ComposeScaffold(
        title = stringResource(id = R.string.card_transfer),
        actions = if (showQRButton) {
            {
                // Inside the content, a source card with a null number is dropped silently. Null
                // entries are removed from cardList while a null list stays null. The input lock
                // is the inverse of isSourceCardEnabled, and null descriptions become empty
                // TextFieldValues, with destinationDescription feeding the reference-number field.
                // Submit is disabled while isLoading is true, so those taps never reach
                // fireStateEvent.
                ActionList(
                    actions = listOf(
                        ActionMenuItem(
                            icon = R.drawable.ic_qr_code_scanner,
                            onClick = onQRButtonClicked,
                            tint = R.color.colorPrimary
                        )
                    )
                )
            }
        } else null,
        screen = {
            InquiryScreenContent(
                viewState = state,
                // The view model selects the source card by its number and the destination type by
                // its segment key.
                onSourceSelected = { card -> card.cardNumber?.let(onSourceCardChanged) },
                isInputLocked = !isSourceCardEnabled,
                renveLor = cardList?.filterNotNull(),
                onTransferTypeSelected = { type -> onMainDestinationStateChanged(type.segmentItemModel.first) },
                onDestinationClick = navigateToSelectCard,
                onDepositSelected = navigateToSelectDeposit,
                onIbanSelected = navigateToSelectIban,
                amountState = amountState,
                focusManager = focusManager,
                onAmountChanged = onAmountChanged,
                extraFieldsState = moreState,
                descriptionState = sourceDescription ?: TextFieldValue(),
                referenceNumberState = destinationDescription ?: TextFieldValue(),
                onExtraFieldsClick = onMoreStateChanged,
                onDescriptionChanged = onSourceDescriptionChanged,
                onReferenceNumberChanged = onDestinationDescriptionChanged,
                onSubmit = onOkButtonClicked,
                isSubmitEnabled = !isLoading
            )
        }
    )
}
