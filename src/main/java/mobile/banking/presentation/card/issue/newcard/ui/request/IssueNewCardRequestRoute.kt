/*
 * Builds the new-card request screen and reacts to the view model's results. The route collects
 * five view-model flows: the selected deposit, rules acceptance, a loading flag, a response state
 * and a view state. When the response state carries a response, the route shows an error, shows a
 * success toast and navigates to the result, or shows an info dialog, depending on the message
 * type. It then asks the model to drop that event once composition is applied. The stateless
 * screen gets plain values and view-model callbacks, and lays out a deposit picker, a rules
 * checkbox and a confirm button.
 */
package mobile.banking.presentation.card.issue.newcard.ui.request

import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.InfoStatus
import mobile.module.compose.widgets.UiModePreview
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.compose.widgets.ShowInfoDialog
import mobile.banking.compose.widgets.ShowToast
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.banking.enums.AccountPermission as DepositType
import mobile.banking.util.ToastUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCAcceptRules
import mobile.module.compose.widgets.OkButtonWithLoading

@Composable
fun IssueNewCardRequestRoute(
    model: IssueNewCardRequestViewModel = hiltViewModel(),
    navigateToIssueNewCardResult: (IssueNewCardResponseDomainEntity?) -> Unit,
    navigateToRules: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // reading .value makes this route recompose whenever a flow emits.
    val selectedDeposit = model.depositNumber.collectAsStateWithLifecycle().value
    val isRulesAccepted = model.isRulesAccepted.collectAsStateWithLifecycle().value
    // The eventFlow value is passed straight through as the button's loading flag.
    val shouldDisplayProgressBar = model.eventFlow.collectAsStateWithLifecycle().value
    val state = model.queueFlow.collectAsStateWithLifecycle().value
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle().value
    // Nothing is shown or removed while the response is null. A response of any other message type
    // falls into the empty else branch, but the SideEffect still removes it.
    if (state?.response != null) {
        when (state.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                state.response?.let {
                    ShowErrorMessage(
                        it.uiComponentType,
                        it.message
                    )
                }
            }

            // Navigation is called directly during composition. It receives
            // viewState?.issueNewCardResponse, which is null if the view state has not yet been
            // set.
            DepositInquirySubmitAction.INSTANCE -> {
                // The toast appears only for an EmptyMessage component type, but navigation below
                // happens for every response of this type.
                if (state.response?.uiComponentType == EmptyMessage) {
                    ShowToast(0, state.response?.message, ToastUtil.ToastType.Success)
                }
                navigateToIssueNewCardResult(viewState?.issueNewCardResponse)
            }

            InfoStatus.INSTANCE -> {
                state.response?.message?.let {
                    ShowInfoDialog(
                        title = stringResource(R.string.issue_new_card_title),
                        titleColor = R.color.main_alert_button_ok_bk_normal,
                        message = it,
                        icon = R.drawable.issue_new_card,
                        iconTint = R.color.main_alert_button_ok_bk_normal
                    )
                }
            }

            else -> {}
        }
        // The message has been handled, so it is cleared to avoid showing it again
        SideEffect {
            // SideEffect runs only after this composition is successfully applied, so the dialog
            // or toast above has already been emitted before the event is removed. Changing the
            // model's state in the composition body itself would mutate state mid-composition.
            model.removeFirstEvent()
        }
    }
    // The screen only receives values and callbacks. Deposit selection, rules toggling and the
    // info dialog go to the view model, and the confirm button triggers fireStateEvent.
    IssueNewCardRequestScreen(
        modifier = Modifier.padding(
            horizontal = MobileBankPaddings.shortPadding,
            vertical = MobileBankPaddings.standardPadding
        ),
        isAllowedToChooseDeposit = model.hasDeposit,
        selectedDeposit = selectedDeposit,
        isRulesAccepted = isRulesAccepted,
        isLoading = shouldDisplayProgressBar,
        onDepositSelected = model::onDepositSelected,
        onRulesAcceptStateChanged = model::onAcceptRulesStateChanged,
        onRulesClicked = { navigateToRules() },
        onInfoClicked = model::showIssueInfoDialog,
        onOkButtonClicked = { model.fireStateEvent() }
    )
}

/**
 * Holds no state of its own. Every value and user action passes through its parameters, so the
 * preview can drive it with fixed values.
 */
@Composable
fun IssueNewCardRequestScreen(
    modifier: Modifier = Modifier,
    isAllowedToChooseDeposit: Boolean,
    selectedDeposit: String?,
    isRulesAccepted: Boolean,
    isLoading: Boolean,
    onDepositSelected: (String?) -> Unit,
    onRulesAcceptStateChanged: (Boolean) -> Unit,
    onRulesClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onOkButtonClicked: () -> Unit
) {
    // The header's right action is an info icon, tinted through a color filter. A tap on it calls
    // onInfoClicked without a ripple or interaction feedback.
    AppLayoutWithHeader(
        title = stringResource(R.string.issue_new_card_title),
        rightAction = {
            Image(
                painter = painterResource(id = R.drawable.info),
                contentDescription = "",
                modifier = Modifier
                    .size(MobileBankWidgetSizes.infoToolbarIconSize)
                    .clickableWithoutInteraction {
                        onInfoClicked()
                    },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.main_Banner_Color_Normal))
            )
        }
    ) {
        // The list has one item holding every widget, so the content scrolls as a single block
        // inside a white rounded card.
        LazyColumn(
            modifier = modifier.background(
                color = Color.White,
                shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
            ),
            contentPadding = PaddingValues(MobileBankPaddings.standardPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // When no deposit is selected, the choose label is shown in its place. A picked
                // deposit is reduced to its number before reaching onDepositSelected, and the
                // picker's intent gets a depositType extra of ISSUE_NEW_CARD.
                JCSourceDepositSelect(
                    title = stringResource(R.string.deposit),
                    selectedSourceDepositText = selectedDeposit ?: stringResource(R.string.choose),
                    rightImage = painterResource(id = R.drawable.ic_deposit_transfer2),
                    isAllowedToChooseDeposit = isAllowedToChooseDeposit,
                    callbackSourceDeposit = { onDepositSelected(it.number) },
                    detailIntentResultCallback = { it.putExtra("depositType", DepositType.ISSUE_NEW_CARD) }
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                // Only characters 0 to 15 of the rules title act as a link to onRulesClicked. The
                // checkbox state itself goes to onRulesAcceptStateChanged.
                JCAcceptRules(
                    modifier = Modifier.fillMaxWidth(),
                    acceptDescription = stringResource(R.string.issue_new_card_rules_title),
                    acceptDescriptionColor = MobileBankColors.dimGray,
                    linkColor = colorResource(id = R.color.link_Color),
                    // Range of the rules text shown as a link
                    startClickableIndex = 0,
                    endClickableIndex = 15,
                    isRulesAccepted = isRulesAccepted,
                    onAcceptStateChanged = onRulesAcceptStateChanged,
                    onRulesClicked = onRulesClicked
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                // The button is enabled only when both checks pass. For example, a selected
                // deposit of "" with the rules accepted stays disabled, while "132564.6515.1" with
                // the rules accepted is enabled.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(R.string.issue_new_card_title),
                    backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                    isLoading = isLoading,
                    isEnabled = !selectedDeposit.isNullOrEmpty() && isRulesAccepted,
                    onClick = onOkButtonClicked,
                )
            }
        }
    }
}

@UiModePreview
@Composable
private fun IssueNewCardRequestScreenPreview() {
    // The preview has a deposit selected but the rules not accepted, so it renders the confirm
    // button disabled.
    IssueNewCardRequestScreen(
        isAllowedToChooseDeposit = true,
        selectedDeposit = "132564.6515.1",
        isRulesAccepted = false,
        isLoading = false,
        onDepositSelected = {},
        onRulesAcceptStateChanged = {},
        onRulesClicked = {},
        onInfoClicked = {},
        onOkButtonClicked = {}
    )
}
