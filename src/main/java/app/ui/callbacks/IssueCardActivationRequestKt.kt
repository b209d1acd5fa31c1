/*
 * Builds the card activation request screen in Compose from an
 * IssueCardActivationRequestViewModel. The route collects the model's flows as lifecycle-aware
 * state and shows a dialog for the event at the head of the model's queue. It then hands plain
 * values and model callbacks to a stateless screen. The screen lays out a header with an info
 * button, the form content and a card-picking bottom sheet, and the form content and the sheet
 * share one sheet state object.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.widgets.ActionCallback
import app.ui.widgets.InfoActionButton
import kotlin.Function1 as ValueCallback
import app.elberio.ActionDispatcher
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.layout.appLayoutWithHeader
import composables.JCSelectPhysicallyIssuedCardBottomSheet
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.QuestionStatus
import loan.event.Queue
import mob.banking.android.R
import mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel
import mobile.banking.viewmodel.ViewModelUtils
import app.ui.components.ContentState
import app.ui.components.RemainedTimeState as OTPState
import cardactivation.UpdateChequeData as ScreenRequest
import cardactivation.CardRefreshRequest

@Composable
fun IssueCardActivationRequestRoute(
    model: IssueCardActivationRequestViewModel = hiltViewModel(),
    navigateToResult: ValueCallback<Any?, Unit>
) {

    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes the route.
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    val queueMessage = model.queueFlow.collectAsStateWithLifecycle()
    val cardNumber = model.cardNumberInputState.collectAsStateWithLifecycle()
    val fieldState = model.fieldStateAlias.collectAsStateWithLifecycle()
    val otpState = model.codeInputState.collectAsStateWithLifecycle()
    val secondsRemained = model.otpStateFlow.collectAsStateWithLifecycle()
    // stateFlow needs an initial value here, so the card list content starts as
    // ContentState.Loading until the flow first emits.
    val screenState = model.stateFlow.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    // The sheet starts hidden and skips the half-expanded stop. Whether it may move to a requested
    // value is decided by the result of ActionDispatcher(9), cast to Boolean.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { ActionDispatcher(9)(it) as Boolean }, skipHalfExpanded = true)
    
    val issueCardActivationRequestViewState = viewState.value
    // The effect is keyed on the view state value, so it is cancelled and relaunched with
    // ReportCallback each time that value changes. ReportCallback receives the State object, not
    // the snapshot read above.
    LaunchedEffect(issueCardActivationRequestViewState) {
        ReportCallback(navigateToResult, viewState)
    }

    // Only the head of the queue is handled, and a queue entry without a message shows nothing.
    // Events leave the queue through removeFirstEvent, which lets the next queued event appear on
    // a later recomposition.
    queueMessage.value?.let { queue: Queue ->
        val message = queue.message ?: return@let
        if (message.type == ErrorTypes.INSTANCE) {
            if (queueMessage.value?.message == null)
                return@let
            // The error dialog stays up until the user taps it, and that tap drops the event.
            ViewModelUtils.ErrorMessageDialog(
                queueMessage.value,
                stringResource(R.string.error),
                message_onClick = { model.removeFirstEvent() })
        }
        else if (message.type == QuestionStatus) {
                val questionMessage = queueMessage.value
            // Confirming calls onConfirmClicked, while cancelling drops the event.
            ViewModelUtils.QuestionMessageDialog(
                questionMessage,
                confirm_onClick = { model.onConfirmClicked() },
                cancel_onClick = { model.removeFirstEvent() })
        }
        else if (message.type == InfoStatus.INSTANCE) {
            // An info event whose text is null is neither shown nor removed.
            message.text?.let {
                ViewModelUtils.InfoMessageDialog(
                    iconRes = R.drawable.card_activation,
                    title = stringResource(R.string.issue_card_activation_title),
                    message = it,
                    btnTittleColor = R.color.main_alert_button_ok_bk_normal,
                    btnBkColor = R.color.main_alert_button_ok_bk_normal)
                // The info event is consumed as soon as it has been shown
                model.removeFirstEvent()
            }
        }
        else {
            // Events of any other type are dropped without being shown, so they cannot hold up the
            // queue.
            model.removeFirstEvent()
        }
    }

    // Modifier order matters here. The scroll wraps everything, the 8/10 dp outer padding sits
    // outside the white rounded background, and the 16 dp padding insets the content inside it.
    // The flows are renamed on the way: codeInputState becomes deliveryOptions, fieldStateAlias
    // becomes confirmationCode, and otpStateFlow becomes otpState.
    IssueCardActivationRequestScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
            .padding(PaddingValues(DimenDp.dimen16)),
        issueCardActivationRequestViewState = viewState.value as ScreenRequest?,
        selectedCard = cardNumber.value,
        confirmationCode = fieldState.value,
        otpState = secondsRemained.value,
        deliveryOptions = otpState.value as SnapshotStateList<String>?,
        cardListBottomSheetState = sheetState,
        cardListBottomSheetContentState = screenState.value,
        onSelectedCardChanged = model::onSelectedCardChanged,
        showVerificationCode = model.deliverCodeNeeded,
        onConfirmationCodeChanged = model::onConfirmationCodeChanged,
        onInfoClicked = model::showInfoMessage,
        onSecondPinStateChanged = model::sendOtp,
        onCardListRetryAction = { model.dispatchAction(CardRefreshRequest) }
    ) {
        // This trailing lambda is the screen's onOkButtonClicked, which fires the activate-card
        // event on the model.
        model.fireActivateCardStateEvent()
    }
}

/**
 * Holds no state of its own: everything it draws comes from parameters, and every user action
 * leaves through a callback.
 */
@Composable
fun IssueCardActivationRequestScreen(
    modifier: Modifier,
    issueCardActivationRequestViewState: ScreenRequest?,
    selectedCard: String?,
    confirmationCode: TextFieldValue,
    otpState: OTPState,
    deliveryOptions: SnapshotStateList<String>?,
    cardListBottomSheetState: ModalBottomSheetState,
    cardListBottomSheetContentState: ContentState,
    onSelectedCardChanged: (String) -> Unit,
    showVerificationCode: Boolean,
    onConfirmationCodeChanged: (TextFieldValue) -> Unit,
    onCardListRetryAction: ActionCallback,
    onInfoClicked: ActionCallback,
    onSecondPinStateChanged: (OTPState) -> Unit,
    onOkButtonClicked: ActionCallback
) {
    // The header's InfoActionButton triggers onInfoClicked, which the route binds to
    // showInfoMessage.
    appLayoutWithHeader(
        title = stringResource(id = R.string.issue_card_activation_title),
        headerAction = { InfoActionButton(onClick = onInfoClicked) }
    ){
        // The caller's modifier, which already carries the scroll, padding and background, is
        // passed through together with an empty PaddingValues.
        ScreenContent(
            modifier = modifier,
            paddingValues = PaddingValues(),
            issueCardActivationRequestViewState = issueCardActivationRequestViewState,
            showVerificationCode = showVerificationCode,
            onSubmitClick = onOkButtonClicked,
            otpState = otpState,
            onOtpChanged = onSecondPinStateChanged,
            codeInputFieldState = confirmationCode,
            onCodeChange = onConfirmationCodeChanged,
            selectedCard = selectedCard,
            sheetState = cardListBottomSheetState
        )
    }
    // The sheet is drawn after the layout and shares cardListBottomSheetState with ScreenContent.
    // Items are handed over as SnapshotStateList<Any>, and a clicked item is cast back to String
    // before it reaches onSelectedCardChanged, so list entries are expected to be strings.
    JCSelectPhysicallyIssuedCardBottomSheet(
        contentState = cardListBottomSheetContentState,
        sheetState = cardListBottomSheetState,
        items = deliveryOptions as SnapshotStateList<Any>,
        onItemClicked = { onSelectedCardChanged(it as String) },
        onRetryAction = { onCardListRetryAction() }
    )
}
