/*
 * Connects the card-transfer confirmation view model to its Compose UI, and the JvmName annotation
 * fixes the JVM class name of these top-level functions. CardTransferConfirmRoute collects the
 * view model's flows into state and shows the event at the head of queueFlow as an error,
 * confirmation or info dialog, mostly removing it afterwards. It then wraps view-model setters as
 * callbacks and hands values and callbacks to CardTransferConfirmScreen. That screen holds no
 * state of its own: it lays out a titled header with a navigation icon and passes everything, plus
 * a remembered FocusRequester, to the content lambda.
 */
@file:JvmName("CardTransferConfirmScreenKt")
package app.cardtransfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.ComposeLambda
import app.json.codec.ActionCallbackWrapper
import app.loan.select.ActionLambda
import app.model2.ServiceFactory
import app.navigation.destinations.CardTransferNavActions
import app.ui.components.RemainedTimeState
import app.ui.layout.appLayoutWithHeader
import kotlinx.coroutines.CoroutineScope
import cheque.deposit.sheet.ComposableScreenLambda
import loan.event.DefaultMessage
import loan.event.DepositInquiryAgentAction
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.NoneState
import loan.settlement.ui.ViewModelFunctionAdapter
import mob.banking.android.R
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel
import mobile.banking.activity.ShowError
import mobile.banking.compose.widgets.ShowInfoDialog
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.ViewModelUtils

/**
 * Route-level composable: recomposes whenever any collected flow emits, and every recomposition
 * re-reads the head event from queueFlow.
 */
@Composable
fun CardTransferConfirmRoute(
    model: CardTransferConfirmViewModel = hiltViewModel(),
    navActions: CardTransferNavActions?,
    onCorrectionClicked: () -> Unit,
    navHandler: CardTransferNavActions?
) {
    // Used both to build the busy alert and by ConfirmationDialog.
    val context = LocalContext.current
    val uxModel = model.queueFlow.collectAsState().value
    val ownerName = model.ownerName.collectAsState().value
    val selectedBank = model.selectedBank.collectAsState().value
    val ownerNameInput = model.ownerNameInput.collectAsState().value
    // The State object is kept, not just its value, because BusyAlertSuspendLambda is given the
    // State itself rather than a snapshot.
    val isBusyState = model.eventFlow.collectAsState()
    val ibanInput = model.ibanInput.collectAsState().value
    val ibanInputText = model.ibanInputText.collectAsState().value
    // Only this flow uses collectAsStateWithLifecycle, which pauses collection below the STARTED
    // lifecycle state; the other flows use collectAsState and keep collecting. The resulting State
    // is passed to ActionCallbackWrapper.
    val state = model.viewStateFlow.collectAsStateWithLifecycle()
    val isBusy = isBusyState.value
    val alert = remember(isBusyState, context) { BusyAlertSuspendLambda(context, isBusyState, null) }
    // LaunchedEffect cancels and restarts the alert block each time isBusy changes; the cast lets
    // the remembered lambda serve as the effect block.
    LaunchedEffect(isBusy, alert as suspend CoroutineScope.() -> Unit)
    // When queueFlow holds null, type is null and the null branch below does nothing.
    val event = uxModel?.response
    val type = event?.messageType
    // Show the pending event according to its message type, then drop it from the queue
    when (type) {
        // With a null component type nothing is shown but the event is still removed; DefaultMessage shows
        // a dialog with a correction action; any other type is shown as a component message.
        ErrorTypes.INSTANCE -> {
            val select = event?.uiComponentType
            val text = event?.message
            when {
                select == null -> {}
                select == DefaultMessage -> {
                    val title = stringResource(R.string.cmd_correction)
                    val complete = onCorrectionClicked
                    // Dismissing is a cancel: TaskDispatcher kind 0 calls navActions(false), which warns
                    // that the transfer was cancelled and hands the result on.
                    val dismiss = remember(navActions) {TaskDispatcher(navActions, 0) as () -> Unit}
                    ShowError(
                        positiveBtnTitle = title,
                        positiveButtonClick = complete,
                        message = text,
                        negativeButtonClick = dismiss
                    )
                }
                else -> MessageDialog(select, text)
            }
            // Runs even when the component type is null, so an error event with no component is
            // dropped without being shown.
            model.removeFirstEvent()
        }
        // Only the DefaultMessage component type produces a confirmation dialog; every other type is
        // dropped without being shown.
        DepositInquirySubmitAction.INSTANCE -> {
            val select = event?.uiComponentType
            when (select) {
                DefaultMessage -> {
                    val text = event?.message
                    // Keyed on navHandler and model, so a new callback is created only when one of
                    // them changes, not on each recomposition.
                    val actionTitle = remember(navHandler, model) {ActionLambda(28, navHandler, model)}
                    // The double-bang operator throws if navActions is null, so navActions must be
                    // non-null whenever a DefaultMessage submit event reaches the head.
                    val activity = remember(navActions) { DialogButtonListener(navActions!!, 1) }
                    val test = remember {ServiceFactory(2)}
                    // The dialog receives the message, two null arguments, the two remembered
                    // callbacks, the remembered ServiceFactory and the context.
                    ViewModelUtils.ConfirmationDialog(text, null, null, actionTitle, activity, test, context)
                }
            }
            // Removal happens after the inner when, so a submit event with any component type is
            // consumed.
            model.removeFirstEvent()
        }
        InfoStatus.INSTANCE -> {
            val title = event?.message
            // A null message shows nothing, but the event is still removed on the next line.
            if (title != null) ShowInfoDialog("", title)
            model.removeFirstEvent()
        }
        // Agent and empty states leave the queue untouched; a message-less head (NoneState, such as
        // the second PIN's answer) is dropped, so the transfer's result behind it shows.
        NoneState.INSTANCE -> {
            model.removeFirstEvent()
        }
        // No removal here, so this event stays at the head and is handled by this same empty
        // branch on each recomposition.
        DepositInquiryAgentAction.INSTANCE -> {
        }
        null -> {
        }
    }

    // Each adapter is remembered on model and receives the setter's name and JVM descriptor, so
    // the screen gets a stable callback that stays the same across recompositions.
    val setExpireYear = remember(model) { ViewModelFunctionAdapter(1, model, CardTransferConfirmViewModel::class.java, "setExpireYear", "setExpireYear(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 12) } as (TextFieldValue) -> Unit
    val setExpireMonth =  remember(model) { ViewModelFunctionAdapter(1, model, CardTransferConfirmViewModel::class.java, "setExpireMonth", "setExpireMonth(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 13) } as (TextFieldValue) -> Unit
    val setSecondPin = remember(model) { ViewModelFunctionAdapter(1, model, CardTransferConfirmViewModel::class.java, "setSecondPin", "setSecondPin(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 14) } as (TextFieldValue) -> Unit
    val setSecondPinState = remember(model) { ViewModelFunctionAdapter(1, model, CardTransferConfirmViewModel::class.java, "changeSecondPinState", "changeSecondPinState(Lmobile/module/compose/components/OTPState;)V", 0, 10) } as (RemainedTimeState) -> Unit
    val setCVV2 = remember(model) { ViewModelFunctionAdapter(1, model, CardTransferConfirmViewModel::class.java, "setCVV2", "setCVV2(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 11) } as (TextFieldValue) -> Unit
    // Keyed on both state and model, so the callback is rebuilt if either of them changes.
    val setEvent = remember(state, model) { ActionCallbackWrapper(25, model, state) } as () -> Unit
    // Screen parameters come from differently named flows: otpState from selectedBank, secondPin
    // from ownerName, expireDateYear from ibanInput, expireDateMonth from ibanInputText and cvv2
    // from ownerNameInput.
    CardTransferConfirmScreen(
        dataFromInquiry = model.viewState,
        otpState = selectedBank,
        secondPin = ownerName,
        isNotZaltano = model.isNotZaltano,
        expireDateYear = ibanInput,
        expireDateMonth = ibanInputText,
        cvv2 = ownerNameInput,
        informationList = model.items,
        onExpireYearChanged = setExpireYear,
        onExpireMonthChanged = setExpireMonth,
        onSecondPinChanged = setSecondPin,
        onSecondPinStateChanged = setSecondPinState,
        onCVV2Changed = setCVV2,
        navActions = navActions,
        onEventSent = setEvent
    )

}

/**
 * All state arrives through parameters and all changes leave through callbacks; the FocusRequester
 * below is its only remembered state.
 */
@Composable
fun CardTransferConfirmScreen(
    dataFromInquiry: CardTransferViewState,
    otpState: RemainedTimeState,
    secondPin: TextFieldValue,
    isNotZaltano: Boolean,
    expireDateYear: TextFieldValue,
    expireDateMonth: TextFieldValue,
    cvv2: TextFieldValue,
    informationList: List<*>,
    onExpireYearChanged: (TextFieldValue) -> Unit,
    onExpireMonthChanged: (TextFieldValue) -> Unit,
    onSecondPinChanged: (TextFieldValue) -> Unit,
    onSecondPinStateChanged: (RemainedTimeState) -> Unit,
    onCVV2Changed: (TextFieldValue) -> Unit,
    navActions: CardTransferNavActions?,
    onEventSent: () -> Unit
) {
    // Remembered without keys, so the same requester lives for as long as this screen stays in
    // composition and is shared with the content.
    val focus = remember { FocusRequester() }
    // The navigation icon builds a ComposeLambda from navActions and invokes it with the current
    // composer; the content lambda is built from all the inputs and invoked immediately.
    appLayoutWithHeader(
        title = stringResource(R.string.transfer_CardTransfer),
        navigationIcon = { ComposeLambda(navActions, 17)(currentComposer, 0) },
        content = { ComposableScreenLambda(dataFromInquiry, informationList, isNotZaltano, expireDateYear, expireDateMonth, onExpireYearChanged, onExpireMonthChanged, secondPin, otpState, onSecondPinChanged, onSecondPinStateChanged, focus, cvv2, onCVV2Changed, onEventSent)() }
    )
}
