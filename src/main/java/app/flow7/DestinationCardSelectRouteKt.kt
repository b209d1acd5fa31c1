/*
 * Builds the destination-card selection screen in Compose. DestinationCardSelectRoute collects
 * flows from DestinationCardSelectViewModel into state and wires callbacks and side effects. It
 * then hands plain values to DestinationCardSelectScreen, which lays out the header, the
 * card-number entry block from CardNumberWithSaveLayout, and the card list. User actions travel
 * back up as lambdas, many bound straight to view-model methods. Alerts are shown one at a time
 * from the view model's queue. Deletion runs through two remembered flags, and a BaseFragment
 * navigation event finishes the route with the card last received under the "selectedDestination"
 * result key.
 */
@file:JvmName("DestinationCardSelectRouteKt")
package app.flow7

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.onEach

import app.destinationcard.events.BaseFragment
import app.destinationcard.events.BillNavigationScreen
import app.destinationcard.events.DestinationCardResult
import app.destinationcard.events.IdleResult
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import app.navigation.ScreenNavigator
import navresult.addFragmentResultListener
import app.theme.Colors2
import app.theme.DimenDp
import app.ui.cardexpire.JCBankNameWithOwnerName as BankNameWithOwnerName
import app.ui.components.CheckboxWithDescription
import app.ui.components.ContentState
import app.ui.layout.AppLayoutWithHeader
import mobile.module.compose.widgets.JCCardNumberLayout
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import app.ui.widgets.OkButtonWithCenterLoading
import app.ui.widgets.OutlinedOkButton
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.compose.widgets.HandleSuccessMessage
import mobile.banking.viewmodel.ConfirmationDialog as showConfirmDialog
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.destinationcard.events.DeleteDestinationCardStateEvent

/**
 * Card number input with the "save in notebook" option and the OK / Cancel buttons.
 */
@Composable
fun CardNumberWithSaveLayout(
    bankInfo: BankInfo?,
    cardNumberValue: List<TextFieldValue>,
    onCardNumberChanged: (List<TextFieldValue>) -> Unit,
    ownerName: String?,
    isOkEnabled: Boolean,
    isSaveChecked: Boolean,
    onSaveCardCheckedChanged: (Boolean) -> Unit,
    showOwnerName: Boolean,
    onOkButtonClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isOkLoading: Boolean,
) {
    // The background is set before the padding, so the white fill also covers the 16-dp margin;
    // children stack from the top and align to the start edge.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(DimenDp.dimen16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bank header sits above the digits; all three values pass through unchanged, so a
        // null bankInfo or ownerName is left to that widget.
        BankNameWithOwnerName(
            bankInfo,
            showOwnerName,
            ownerName
        )
        // Zero width, so this spacer only adds vertical space between the bank header and the
        // digit fields.
        Spacer(modifier = Modifier.size(0.dp, DimenDp.dimen10Small))
        // Every edit hands the whole new list of digit values to the callback; the field keeps no
        // state of its own, so it only changes when the caller feeds the new list back.
        JCCardNumberLayout(
            cardNumberValueState = cardNumberValue,
            callbackCardNumberChanged = onCardNumberChanged
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen16))
        // The checkbox's own boolean is ignored and the negation of isSaveChecked is sent instead,
        // so each tap flips the current value: with isSaveChecked = true the callback gets false.
        // isSaveChecked is a remember key, so the lambda is rebuilt after each flip; otherwise a
        // stale captured value would send the same result on every tap.
        CheckboxWithDescription(
            modifier = Modifier.fillMaxWidth(),
            checked = isSaveChecked,
            descriptionText = stringResource(R.string.notebook_save_in_dest_card_title),
            textColor = if (isSaveChecked)
                Colors2.checkedTextColor
            else
                Colors2.uncheckedTextColor,
            onCheckedChanged = remember(onSaveCardCheckedChanged, isSaveChecked) {
                { _: Boolean -> onSaveCardCheckedChanged(!isSaveChecked) }
            }
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen16))
        // Both buttons share one Box, pinned to opposite ends at 48% width each, which leaves a 4%
        // gap between them (1 − 0.48 × 2).
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Enabled and loading come straight from the caller; this layout does not combine
            // them.
            OkButtonWithCenterLoading(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth(0.48f),
                buttonText = stringResource(R.string.cmd_Ok),
                enabled = isOkEnabled,
                loading = isOkLoading,
                onClick = onOkButtonClicked
            )
            // Cancel sits on the start side and takes its text tint from a color resource.
            OutlinedOkButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.48f),
                text = stringResource(R.string.cmd_Cancel),
                contentColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                onClick = onCancelClicked
            )
        }

    }


}

/**
 * Stateful entry point for the screen. It resolves the view model through Hilt by default, turns
 * navigation, alerts, deletes and the camera-permission request into side effects, and then
 * renders DestinationCardSelectScreen. The permission result reaches PermissionResultHandler only
 * when navigator is non-null. LocalContext must be a ComposeActivity, because its
 * navHostController is read through a cast that throws ClassCastException otherwise.
 */
@Composable
fun DestinationCardSelectRoute(
    model: DestinationCardSelectViewModel = hiltViewModel(),
    navigateToEditCard: (DestinationCardDomainEntity) -> Unit,
    onFinish: (DestinationCardDomainEntity?) -> Unit,
    onCloseClicked: () -> Unit,
    navigator: ScreenNavigator?,
    onResult: ((DestinationCardDomainEntity?) -> Unit)?
) {

    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsState keeps collecting for as long as the composition lives. The
    // collectAsStateWithLifecycle calls below stop collecting while the lifecycle is below
    // STARTED.
    val cardNumberInput by model.cardNumberInputState.collectAsState()
    val listState = model.filteredCardsState.collectAsState().value
    val isFirstTime = model.isFirstLoadState.collectAsState().value
    val isSaving = model.isSavingState.collectAsState().value

    // Until the first emission, the list shows ContentState.Loading and the busy-dialog flag reads
    // false.
    val destCards by model.visibleCards.collectAsStateWithLifecycle(ContentState.Loading)
    val listEmpty by model.cardCountState.collectAsStateWithLifecycle(false)
    // Head of the alert queue; it stays the same until removeFirstEvent pops it, which is how
    // dialogs appear one at a time.
    val alert = model.getQueueFlow().collectAsStateWithLifecycle().value
    val isValidState = model.canSave.collectAsState().value
    val uiState = model.cardNumberFields.collectAsState().value
    val bankInfoState = model.bankInfo.collectAsState().value
    val cardNumberError = model.bankNameError.collectAsState().value
    // Kept as the State object rather than its value, so the back handler reads the search mode
    // current at the moment back is pressed.
    val isSearchingState = model.isSearchingState.collectAsState()

    val focusManager = LocalFocusManager.current

    // Card chosen for deletion; onDeleteClicked sets it, and every exit from the delete flow
    // clears it.
    val cardForDeleteState = remember {
        mutableStateOf<DestinationCardDomainEntity?>(null)
    }

    // Receives the card delivered under "selectedDestination" and is read when a BaseFragment
    // event finishes the route.
    val cardForShowDeleteDialog = remember {
        mutableStateOf<DestinationCardDomainEntity?>(null)
    }

    //Keep track of permission callback
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = remember(navigator, context) {
            { isGranted: Boolean -> navigator?.let { PermissionResultHandler(it, context, 0).invoke(isGranted) }; Unit }
        },
    )

    // Runs for each event emitted by getStateHolder(), and only BaseFragment acts. It hides the
    // keyboard, drops any pending delete, then passes the stored card to onResult first and
    // onFinish second; a null onResult is skipped. Both states are remembered MutableState, so the
    // lambda reads their latest values without being keyed on them.
    val onNavigationEvent: suspend (DestinationCardResult) -> Unit =
        remember(onFinish, keyboardController, onResult) {
            { event ->
                if (event == BaseFragment) {
                    keyboardController?.hide()
                    cardForDeleteState.value = null
                    val selectedCard = cardForShowDeleteDialog.value
                    onResult?.invoke(selectedCard)
                    onFinish(selectedCard)
                }
            }
        }

    // onEach fires the handler as collection happens, while the collected value also drives
    // isResultDefault and isBillNavigation below; IdleResult is the initial value, so both start
    // false.
    val navigationEvent =
        model.getStateHolder().onEach(onNavigationEvent).collectAsStateWithLifecycle(
            IdleResult
        ).value

    // Listen for the "selectedDestination" navigation result
    val navController = (context as ComposeActivity).navHostController
    // The listener is remembered once; each delivery overwrites the previous card, and a null
    // delivery clears it.
    navController.addFragmentResultListener<DestinationCardDomainEntity?>(
        "selectedDestination",
        remember {
            { selected: DestinationCardDomainEntity? -> cardForShowDeleteDialog.value = selected }
        }
    )

    // Back first leaves search mode and clears focus; only a back press outside search mode closes
    // the screen.
    BackHandler(
        onBack = remember(isSearchingState, model, focusManager, onCloseClicked) {
            {
                if (isSearchingState.value) {
                    focusManager.clearFocus()
                    model.searchModeDisable()
                } else {
                    onCloseClicked()
                }
            }
        }
    )

    val alertResponse = alert?.response
    if (alertResponse != null) {
        // Errors go to MessageDialog and DepositInquirySubmitAction goes to HandleSuccessMessage,
        // and both pop the queue on dismiss so the next alert can appear. Any other type is popped
        // at once without being shown.
        when (alertResponse.messageType) {
            ErrorTypes.INSTANCE -> MessageDialog(
                alert,
                onDismiss = remember(model) {
                    { model.removeFirstEvent() }
                }
            )

            DepositInquirySubmitAction.INSTANCE -> HandleSuccessMessage(
                alert,
                onDismiss = remember(model) {
                    { model.removeFirstEvent() }
                }
            )

            else -> model.removeFirstEvent()
        }
    }

    //handle ui state
    if (listEmpty == true) {
        // While cardCountState reports true, a busy progress dialog is shown; any other value,
        // including the initial false, dismisses it. One call or the other runs on every
        // recomposition.
        DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    } else {
        DialogHelper.dismissDialog()
    }

    // Second half of the delete trigger: the flow below runs only when this flag is true and a
    // card is pending.
    val informSourceWarning = remember {
        mutableStateOf(false)
    }

    if (informSourceWarning.value && cardForDeleteState.value != null) {
        // A source card is not deleted. A warning is queued as an ErrorTypes.INSTANCE response,
        // which the alert dispatch above then shows in MessageDialog, and both flags reset at once
        // so the warning is not posted again.
        if (cardForDeleteState.value?.isSourceCard == true) {
            //show warning
            model.postResponse(
                response = Response2(
                    context.getString(R.string.notebook_delete_source_card_warning_message),
                    DefaultMessage,
                    ErrorTypes.INSTANCE
                )
            )
            informSourceWarning.value = false
            cardForDeleteState.value = null

        } else {
            // Dialog strings are resolved here, in composition, because stringResource cannot be
            // called inside the callbacks.
            val title = stringResource(R.string.notebook_delete_dest_card)
            val text = stringResource(R.string.account_Alert4)

            // The first callback confirms: it sends DeleteDestinationCardStateEvent for the
            // pending card and resets both flags. The second callback only resets them. The dialog
            // stays in composition until the flags change.
            showConfirmDialog(
                title,
                text,
                null,
                null,
                null,
                remember(model) {
                    {
                        // If the card was cleared before confirm fires, ?.let sends no event.
                        cardForDeleteState.value?.let { model.executeAction(DeleteDestinationCardStateEvent(it)) }
                        informSourceWarning.value = false
                        cardForDeleteState.value = null
                    }
                },
                remember {
                    {
                        informSourceWarning.value = false
                        cardForDeleteState.value = null
                    }
                }
            )
        }
    }


    // Every value here is already collected and every callback is remembered, keyed on what it
    // captures, so callbacks keep their identity across recompositions.
    DestinationCardSelectScreen(
        bankInfo = bankInfoState,
        cardNumberValue = uiState,
        onCardNumberChanged = remember(model) {
            model::setCardNumber
        },
        onOkButtonClicked = remember(model) {
            // OK submits the entered number through fireInsertCardEvent, and updateSaveState
            // records the save-checkbox choice in the view model.
            model::fireInsertCardEvent
        },
        onCancelClicked = remember(onCloseClicked, keyboardController) {
            {
                // The keyboard is hidden before closing so it does not stay open over the next
                // screen.
                keyboardController?.hide()
                onCloseClicked()
            }
        },
        contentState = destCards,
        searchValue = cardNumberInput,
        onSearchTextFieldClick = remember(model) {
            // Tapping the search field enters search mode, which hides the entry block and changes
            // how back behaves.
            model::searchModeEnable
        },
        cardList = listState,
        isFirstLoad = isFirstTime,
        onRetry = remember(model) {
            { model.retry() }
        },
        onAddButtonClicked = remember {
            {}
        },
        onSearchValueChanged = remember(model) {
            model::onSearchValueChanged
        },
        onItemMoved = remember(model) {
            // Reordering is split into move and drag callbacks, each taking two Int positions.
            model::onMove
        },
        onItemDragged = remember(model) {
            model::onDrag
        },
        onEditClicked = navigateToEditCard,
        onDeleteClicked = remember {
            { card: DestinationCardDomainEntity ->
                cardForDeleteState.value = card
                // Setting both flags starts the delete flow on the next recomposition.
                informSourceWarning.value = true
            }
        },
        onItemSelectionChanged = remember {
            { _: DestinationCardDomainEntity -> }
        },
        onItemClicked = remember(onFinish, keyboardController) {
            { card: DestinationCardDomainEntity ->
                keyboardController?.hide()
                // Tapping a card finishes at once with that card; this path calls onFinish only,
                // not onResult.
                onFinish(card)
            }
        },
        onCopyItemClick = remember(model) {
            model::copyDestinationCardToClipboard
        },
        isSaving = isSaving,
        isSearching = isSearchingState.value,
        isResultDefault = navigationEvent == BaseFragment,
        bankNameError = cardNumberError,
        onSaveCardCheckedChanged = remember(model) {
            model::updateSaveState
        },
        onScanCardClicked = remember(cameraLauncher) {
            { cameraLauncher.launch(Manifest.permission.CAMERA) }
        },
        canSave = isValidState,
        isBillNavigation = navigationEvent is BillNavigationScreen
    )
}

/**
 * Stateless layout with a header holding back and scan actions. The entry block shows only outside
 * search mode, and the card list always follows it.
 */
@Composable
fun DestinationCardSelectScreen(
    bankInfo: BankInfo?,
    cardNumberValue: List<TextFieldValue>,
    onCardNumberChanged: (List<TextFieldValue>) -> Unit,
    onOkButtonClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    contentState: ContentState,
    searchValue: TextFieldValue,
    onSearchTextFieldClick: () -> Unit,
    cardList: List<DestinationCardUiModel>,
    isFirstLoad: Boolean,
    onRetry: () -> Unit,
    onAddButtonClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onItemMoved: (Int, Int) -> Unit,
    onItemDragged: (Int, Int) -> Unit,
    onEditClicked: (DestinationCardDomainEntity) -> Unit,
    onDeleteClicked: (DestinationCardDomainEntity) -> Unit,
    onItemSelectionChanged: (DestinationCardDomainEntity) -> Unit,
    onItemClicked: (DestinationCardDomainEntity) -> Unit,
    onCopyItemClick: (DestinationCardDomainEntity) -> Unit,
    isSaving: Boolean,
    isSearching: Boolean,
    isResultDefault: Boolean,
    bankNameError: String?,
    onSaveCardCheckedChanged: (Boolean) -> Unit,
    onScanCardClicked: () -> Unit,
    canSave: Boolean,
    isBillNavigation: Boolean,
) {
    AppLayoutWithHeader(
        stringResource(R.string.notebook_dest_card_title),
        {
            // The header back arrow calls the same callback as the Cancel button.
            IconButton(onClick = onCancelClicked) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        {
            IconButton(onClick = onScanCardClicked) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_scan_card_black),
                    contentDescription = null
                )
            }
        },
        false
    ) {
        Column {
            // The entry block is hidden while searching, so the list gets the full height.
            if (!isSearching) {
                CardNumberWithSaveLayout(
                    bankInfo,
                    cardNumberValue,
                    onCardNumberChanged,
                    bankNameError,
                    canSave,
                    isSaving,
                    onSaveCardCheckedChanged,
                    isResultDefault,
                    onOkButtonClicked,
                    onCancelClicked,
                    isBillNavigation
                )
            }
            // The list renders in both modes and receives the search value, the mode flag and
            // every item callback.
            DestinationCardList(
                cardList,
                contentState,
                searchValue,
                isFirstLoad,
                isSearching,
                onRetry,
                onAddButtonClicked,
                onSearchValueChanged,
                onSearchTextFieldClick,
                onItemMoved,
                onItemDragged,
                onEditClicked,
                onDeleteClicked,
                onCopyItemClick,
                onItemSelectionChanged,
                onItemClicked
            )
        }
    }
}
