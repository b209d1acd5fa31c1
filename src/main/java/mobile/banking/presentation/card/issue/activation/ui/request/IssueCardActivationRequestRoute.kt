/*
 * Builds the card activation request screen in Compose. The route collects the view model's flows
 * into state and navigates with the response entity once the view state becomes
 * ActivateCardSuccess. It shows the head of the message queue as an error message or info dialog
 * and removes it after composition commits. It passes state and callbacks to the stateless screen,
 * which lays out the card selector, an optional confirmation code field, an OK button and the card
 * list bottom sheet. The route and the selector share one sheet state.
 */
package mobile.banking.presentation.card.issue.activation.ui.request

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.ErrorTypes
import loan.event.InfoStatus
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.compose.widgets.ShowInfoDialog
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import cardactivation.CardRefreshRequest
import loan.event.ViewState
import cardactivation.ActivateCardSuccess
import cardactivation.ActivationLoading
import cardactivation.LoadingState
import mobile.banking.presentation.card.issue.activation.ui.composables.IssueCardSelectIssuedCard
import composables.JCSelectPhysicallyIssuedCardBottomSheet
import app.ui.components.ContentState
import mobile.module.compose.components.JCMobileBankFormInputWithTitle
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.OkButtonWithLoading

/**
 * Stateful entry point: it owns the view model, the sheet state and event handling, while the
 * screen below only draws what it is given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun IssueCardActivationRequestRoute(
    viewModel: IssueCardActivationRequestViewModel = hiltViewModel(),
    navigateToResult: (IssueCardActivationResponseDomainEntity) -> Unit,
) {
    // Each collectAsStateWithLifecycle collection only runs while the lifecycle is at least
    // STARTED, so flows stop being read in the background.
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val responseStateMessage by viewModel.queueFlow.collectAsStateWithLifecycle()
    val selectedCard by viewModel.cardNumberInputState.collectAsStateWithLifecycle()
    val confirmationCode by viewModel.fieldStateAlias.collectAsStateWithLifecycle()
    // codeInputState supplies the card list; it is cast to a nullable SnapshotStateList of strings
    // before it reaches the screen.
    val cardList by viewModel.codeInputState.collectAsStateWithLifecycle()
    // The initial value is ContentState.Loading, so the bottom sheet shows its loading content
    // until stateFlow first emits.
    val stateView by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = ContentState.Loading)

    // The sheet never rests half expanded
    val cardListBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // Keyed on viewState, so the effect restarts only when the state changes; an equal state
    // emitted again does not navigate a second time.
    LaunchedEffect(key1 = viewState) {
        // Only ActivateCardSuccess leads anywhere; every other state is ignored here and handled
        // by the screen's loading flag.
        when (val state = viewState) {
            is ActivateCardSuccess -> {
                navigateToResult.invoke(state.issueCardActivateResponseDomainEntity)
            }

            else -> {}
        }
    }

    // Runs only when the queue head and its response are both non-null; run makes the response the
    // receiver for the branches below.
    responseStateMessage?.response?.run {
        when (this.messageType) {
            ErrorTypes.INSTANCE -> {
                ShowErrorMessage(uiComponentType = this.uiComponentType, message = this.message)
            }

            // An info event with a null message shows nothing but is still removed from the queue
            // below.
            InfoStatus.INSTANCE -> {
                this.message?.let { message ->
                    ShowInfoDialog(
                        message = message,
                        title = stringResource(R.string.issue_card_activation_title),
                        titleColor = R.color.main_alert_button_ok_bk_normal,
                        icon = R.drawable.card_activation,
                        iconTint = R.color.main_alert_button_ok_bk_normal
                    )
                }
            }

            else -> {}
        }
        // SideEffect runs only after this composition commits, so the event is shown before it is
        // removed; the queue flow then emits its next head and the route recomposes. Any non-null
        // response is consumed, including one whose type matches neither branch.
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }

    // Modifier order matters: the outer padding leaves a margin outside the white rounded card,
    // and the inner padding pads the content inside it.
    IssueCardActivationRequestScreen(modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(
            horizontal = MobileBankPaddings.shortPadding,
            vertical = MobileBankPaddings.mediumPadding
        )
        .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius))
        .padding(PaddingValues(MobileBankPaddings.standardPadding)),
        viewState = viewState,
        selectedCard = selectedCard,
        confirmationCode = confirmationCode,
        cardList = cardList as SnapshotStateList<String>?,
        cardListBottomSheetState = cardListBottomSheetState,
        cardListBottomSheetContentState = stateView,
        onSelectedCardChanged = viewModel::onSelectedCardChanged,
        showConfirmation = viewModel.deliverCodeNeeded,
        onConfirmationCodeChanged = viewModel::onConfirmationCodeChanged,
        onCardListRetryAction = { viewModel.dispatchAction(CardRefreshRequest) },
        onInfoClicked = viewModel::showInfoMessage,
        onOkButtonClicked = { viewModel.fireActivateCardStateEvent() }
    )
}

/**
 * Stateless and previewable; all state comes in as parameters and every user action goes out
 * through a callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IssueCardActivationRequestScreen(
    modifier: Modifier = Modifier,
    viewState: ViewState?,
    selectedCard: String?,
    confirmationCode: TextFieldValue,
    cardList: SnapshotStateList<String>?,
    cardListBottomSheetState: ModalBottomSheetState,
    cardListBottomSheetContentState: ContentState,
    onSelectedCardChanged: (String) -> Unit,
    showConfirmation: Boolean,
    onConfirmationCodeChanged: (TextFieldValue) -> Unit,
    onCardListRetryAction: () -> Unit,
    onInfoClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // The info icon in the header's right action calls onInfoClicked without a click ripple.
    AppLayoutWithHeader(title = stringResource(R.string.issue_card_activation_title),
        rightAction = {
            Image(painter = painterResource(id = R.drawable.info),
                modifier = Modifier
                    .size(MobileBankWidgetSizes.infoToolbarIconSize)
                    .clickableWithoutInteraction { onInfoClicked() },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.main_Banner_Color_Normal)),
                contentDescription = "")
        }) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The selector gets the same sheet state that the bottom sheet below uses.
            IssueCardSelectIssuedCard(selectedCard = selectedCard,
                cardBottomSheetState = cardListBottomSheetState)

            if (showConfirmation) {
                // The two empty lambdas are positional arguments passed as no-ops; input is
                // reported only through onValueChanged.
                JCMobileBankFormInputWithTitle(Modifier.padding(top = MobileBankPaddings.widgetSpace),
                    stringResource(R.string.issue_card_activation_confirmation_code),
                    {},
                    {},
                    value = confirmationCode,
                    keyboardType = KeyboardType.Number,
                    onValueChanged = { onConfirmationCodeChanged(it) })
            }
            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
            // The spinner shows only for ActivationLoading; other loading states, such as
            // LoadingState in the preview, leave the button idle.
            val loading = viewState is ActivationLoading
            // The button needs a non-empty card and, only when the field is shown, non-empty code
            // text. With a card selected and showConfirmation true, empty text disables it. With
            // showConfirmation false it is enabled whatever the code holds. A null or empty card
            // always disables it.
            val enableOkButton =
                !selectedCard.isNullOrEmpty() && (confirmationCode.text.isNotEmpty() || !showConfirmation)
            OkButtonWithLoading(modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_Ok),
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                isLoading = loading,
                isEnabled = enableOkButton,
                onClick = { onOkButtonClicked() })
        }
    }

    // Placed outside the header layout so the sheet overlays the whole screen. A null list becomes
    // an empty one and is cast to a list of Any for the generic sheet; clicked items are cast back
    // to String before being reported.
    JCSelectPhysicallyIssuedCardBottomSheet(contentState = cardListBottomSheetContentState,
        sheetState = cardListBottomSheetState,
        items = (cardList ?: SnapshotStateList()) as SnapshotStateList<Any>,
        onItemClicked = { onSelectedCardChanged(it as String) },
        onRetryAction = { onCardListRetryAction() })
}

/**
 * Renders the screen with fixed values and no-op callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun IssueCardActivationRequestScreenPreview() {
    val modifier = Modifier
        .padding(
            horizontal = MobileBankPaddings.shortPadding,
            vertical = MobileBankPaddings.mediumPadding
        )
        .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius))
        .padding(PaddingValues(MobileBankPaddings.standardPadding))
    // LoadingState is not ActivationLoading, so the preview's button shows no spinner; with a
    // non-empty card and code it is enabled.
    val viewState = LoadingState
    val selectedCard = "5022291056922884"
    val confirmationCode = TextFieldValue("1234567895")
    val cardListBottomSheetContentState = ContentState.Success
    IssueCardActivationRequestScreen(modifier = modifier,
        viewState = viewState,
        selectedCard = selectedCard,
        confirmationCode = confirmationCode,
        cardList = SnapshotStateList(),
        cardListBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
        cardListBottomSheetContentState = cardListBottomSheetContentState,
        onSelectedCardChanged = {},
        showConfirmation = true,
        onConfirmationCodeChanged = {},
        onCardListRetryAction = {},
        onInfoClicked = {},
        onOkButtonClicked = {})
}
