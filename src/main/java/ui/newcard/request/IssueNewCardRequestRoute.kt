/*
 * Turns the view model's flows into Compose state, works out from them whether the confirm button
 * is enabled, and reacts to a pending message by showing a dialog or navigating away. It then
 * draws a stateless screen whose callbacks go straight back to the view model. The message branch
 * runs during composition, so the view model is told the message was shown through a SideEffect
 * that runs after each successful composition. The commission hint is built from the post-login
 * config and is absent when that config gives no amount.
 */
package ui.newcard.request

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.math.BigDecimal
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.DepositDialogs
import mobile.banking.viewmodel.MessageDialog
import app.ui.layout.AppLayoutWithHeader
import app.theme.Colors2
import app.theme.DimenDp
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.DefaultMessage as SuccessComponentType

@Composable
fun IssueNewCardRequestRoute(
    model: IssueNewCardRequestViewModel = hiltViewModel(),
    navigateToIssueNewCardResult: (response: Any?) -> Unit,
    navigateToRules: () -> Unit,
) {
    val depositTitle by model.depositTitle.collectAsStateWithLifecycle()
    val commissionDepositTitle by model.commissionDepositTitle.collectAsStateWithLifecycle()
    val acceptRules by model.acceptRules.collectAsStateWithLifecycle()
    val isLoading by model.eventFlow.collectAsStateWithLifecycle()
    val response by model.messageState().collectAsStateWithLifecycle()
    val viewState by model.resultState().collectAsStateWithLifecycle()
    // The remember has no keys, yet the value stays current because the delegated properties read
    // State values that derivedStateOf tracks. For example, with both deposit titles set and
    // acceptRules false the button is disabled, and ticking the rules box enables it without any
    // new remember key.
    val isOkButtonEnabled by remember {
        derivedStateOf {
            !depositTitle.isNullOrEmpty() && acceptRules && !commissionDepositTitle.isNullOrEmpty()
        }
    }

    // This block is reached on every recomposition while a response is held, so a dialog or
    // navigation can repeat until the message state changes.
    response?.response?.let {
        when (it.messageType) {
            ErrorTypes.INSTANCE -> {
                response?.response?.let { message ->
                    MessageDialog(
                        message.uiComponentType,
                        response?.response?.message,
                    )
                }
            }

            InfoStatus.INSTANCE -> {
                // The dialog is skipped when the message is null, because toString is only reached
                // through the safe call.
                response?.response?.message?.toString()?.let { message ->
                    DepositDialogs.showCard(
                        title = stringResource(id = R.string.issue_new_card_title),
                        text = message,
                        titleBackgroundColor = R.color.main_alert_button_ok_bk_normal,
                        drawable = R.drawable.issue_new_card,
                        button1BackgroundColor = R.color.main_alert_button_ok_bk_normal
                    )
                }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                // The success dialog appears only for the DefaultMessage component type (imported
                // here as SuccessComponentType), but the navigation below runs for every submit
                // action.
                if (response?.response?.uiComponentType == SuccessComponentType) {
                    DepositDialogs.showDialog(
                        message = response?.response?.message?.toString(),
                        messageType = MessageType.Success,
                    )
                }
                // viewState may not have emitted yet, in which case null is passed as the result.
                navigateToIssueNewCardResult(viewState?.issueNewCardResponse)
            }

            else -> {}
        }

        // the message has been handled, let the view model drop it
        SideEffect { model.onMessageShown() }
    }

    // The commission hint is recomputed each time the route composes, reading the config holder
    // directly rather than a view-model flow.
    IssueNewCardRequestScreen(
        modifier = Modifier.padding(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen8),
        depositIsSelected = model.depositIsSelected,
        depositTitle = depositTitle,
        postCommissionDepositTitle = commissionDepositTitle,
        acceptRules = acceptRules,
        isLoading = isLoading,
        isOkButtonEnabled = isOkButtonEnabled,
        onDepositSelected = model::onDepositSelected,
        onCommissionDepositChanged = model::onCommissionDepositChanged,
        commissionHint = getCommissionWarningDescription(
            BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.newCardIssueCommissionAmount
        ),
        onInfoClicked = model::showIssueInfoDialog,
        onRulesAcceptStateChanged = model::onAcceptRulesStateChanged,
        onRulesClicked = { navigateToRules() },
        onOkButtonClicked = { model.onOkButtonClicked() },
    )
}

@Composable
private fun getCommissionWarningDescription(commissionAmount: BigDecimal?): AnnotatedString? {
    // A missing amount gives no hint at all, not a hint with an empty amount.
    if (commissionAmount == null) return null
    val prefix = stringResource(R.string.commission_hint_prefix)
    val infix = stringResource(R.string.commission_hint_infix)
    val postfix = stringResource(R.string.issue_card_commission_hint_postfix)
    return buildAnnotatedString {
        append(prefix)
        withStyle(style = SpanStyle(color = Colors2.accent, fontWeight = FontWeight.Bold)) {
            // non-breaking spaces keep the amount attached to the surrounding text
            append("\u00a0")
            // infix is used as a format pattern, so its placeholder receives the formatted amount.
            // An empty string is used when the formatter returns null.
            append(
                infix.format(
                    AmountFormatter.format(commissionAmount.toString()).orEmpty()
                )
            )
            append("\u00a0")
        }
        append(postfix)
    }
}

/**
 * Holds no state of its own. Every value and event comes in as a parameter, so previews or tests
 * can drive it without a view model.
 */
@Composable
fun IssueNewCardRequestScreen(
    modifier: Modifier,
    depositIsSelected: Boolean,
    depositTitle: String?,
    postCommissionDepositTitle: String?,
    acceptRules: Boolean,
    isLoading: Boolean,
    isOkButtonEnabled: Boolean,
    commissionHint: AnnotatedString?,
    onDepositSelected: (Deposit) -> Unit,
    onCommissionDepositChanged: (Deposit) -> Unit,
    onRulesAcceptStateChanged: (Boolean) -> Unit,
    onRulesClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // The header shows the fixed card-issue title with one info action. All other parameters are
    // handed to IssueNewCardRequestContent unchanged, including the padding modifier.
    AppLayoutWithHeader(
        title = stringResource(id = R.string.issue_new_card_title),
        actions = {
            IconButton(onClick = onInfoClicked) {
                // A null description means accessibility services get no label from the icon
                // itself.
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        },
        screen = {
            IssueNewCardRequestContent(
                modifier = modifier,
                depositTitle = depositTitle,
                depositIsSelected = depositIsSelected,
                onDepositSelected = onDepositSelected,
                commissionHint = commissionHint,
                postCommissionDepositTitle = postCommissionDepositTitle,
                onCommissionDepositChanged = onCommissionDepositChanged,
                acceptRules = acceptRules,
                onRulesAcceptStateChanged = onRulesAcceptStateChanged,
                onRulesClicked = onRulesClicked,
                onOkButtonClicked = onOkButtonClicked,
                isLoading = isLoading,
                isOkButtonEnabled = isOkButtonEnabled,
            )
        }
    )
}
