/*
 * Builds the card delivery request screen and its result dialogs from the view model's flows. The
 * route collects four flows. When the queued response carries a payload, it shows a success form,
 * an error dialog or an info form, then draws the screen. The screen places the request content in
 * a header layout with a content-state view and a lazy list. It unwraps picker selections into
 * card numbers or deposits before calling the view model. A styled commission hint is built from
 * the post-login config and is left out when no amount is configured.
 */
package app.ui.callbacks2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.InfoActionButton
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.res.painterResource
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.delivery.CustomerDetailsDone
import carddelivery.IssueCardDeliveryRequestUiModel as CardDeliveryRequest
import loan.event.ErrorTypes
import loan.event.DepositInquirySubmitAction
import loan.event.InfoStatus
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.ViewModelUtils
import mobile.banking.viewmodel.MessageDialog
import java.math.BigDecimal

@Composable
fun IssueCardDeliveryRequestRoute(
    model: IssueCardDeliveryRequestViewModel = hiltViewModel(),
    onDeliveryRequestFinished: (Boolean) -> Unit,
) {
    val uiModel by model.addressStateAlias.collectAsStateWithLifecycle()
    val response by model.queueFlow.collectAsStateWithLifecycle()
    // The screen shows the loading state until uiStateFlow emits its first value.
    val contentState by
    model.uiStateFlow.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Dialogs appear only when both the queued item and its inner response are non-null. The
    // branch is chosen by messageType, and other types show no dialog.
    response?.response?.let { pair ->
        when (pair.messageType) {
            // A null message falls back to the default success text. The dismiss lambda is
            // remembered with the model and the callback as keys, so it keeps one identity across
            // recompositions. It notifies the view model first and then passes the dismissed flag
            // to the caller.
            DepositInquirySubmitAction.INSTANCE -> ViewModelUtils.DepositForm(
                header = stringResource(id = R.string.issue_card_delivery_success_title),
                message = pair.message ?: stringResource(id = R.string.issue_card_delivery_success_message),
                color = R.color.is_paid,
                drawable = R.drawable.ic_result_success_icon,
                buttonText = null,
                monitor = null,
                onDismiss = remember(model, onDeliveryRequestFinished) {
                    { dismissed: Boolean ->
                        model.onOkButtonClicked()
                        onDeliveryRequestFinished(dismissed)
                    }
                }
            )

            // The component type and message go to MessageDialog unchanged.
            ErrorTypes.INSTANCE -> MessageDialog(
                pair.uiComponentType,
                pair.message,
            )

            InfoStatus.INSTANCE -> {
                // The info form is skipped when the message is null, and it has no dismiss
                // handler.
                pair.message?.let {
                    ViewModelUtils.DepositForm(
                        header = stringResource(id = R.string.issue_card_delivery_title),
                        message = it,
                        color = R.color.main_alert_button_ok_bk_normal,
                        drawable = R.drawable.card_delivery,
                        buttonText = R.color.main_alert_button_ok_bk_normal,
                        monitor = null,
                        onDismiss = null,
                    )
                }
            }
        }

        // SideEffect runs after every successful composition while a response is present, so this
        // notification can fire more than once for the same response.
        SideEffect(remember(model) {
            {
                model.onCardDeliverySuccessDialogShown()
            }
        })
    }

    // The arguments are positional, so their order must match the parameters of
    // IssueCardPrintRequestScreen. Submitting is enabled only while viewState equals
    // CustomerDetailsDone. Each callback is remembered per model, so no new lambda is made on
    // recomposition.
    IssueCardPrintRequestScreen(
        Modifier
            .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(PaddingDp.padding8)
            ),
        contentState,
        uiModel,
        model.hasAddress,
        getCommissionWarningDescription(
            BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.cardPrintCommissionAmount
        ),
        model.guide,
        viewState == CustomerDetailsDone,
        remember(model) { model::onCardSelected },
        remember(model) { model::onAddressChanged },
        remember(model) { model::onPostalCodeChanged },
        remember(model) { model::onCommissionDepositChanged },
        remember(model) { model::showInfoMessage },
        remember(model) { { model.onOkButtonClicked() } },
    )
}

/**
 * Holds no state of its own. Every value and event handler comes from the caller, which keeps it
 * previewable apart from the view model.
 */
@Composable
fun IssueCardPrintRequestScreen(
    modifier: Modifier,
    contentState: ContentState,
    uiModel: CardDeliveryRequest,
    hasAddress: Boolean,
    commissionWarning: AnnotatedString?,
    addressAndPostalCodeGuide: AnnotatedString,
    isDepositSelected: Boolean,
    onCardSelected: (String) -> Unit,
    onAddressChanged: (TextFieldValue) -> Unit,
    onPostalCodeChanged: (TextFieldValue) -> Unit,
    onCommissionDepositChanged: (Deposit) -> Unit,
    onInfoClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.issue_card_delivery_title),
        headerAction = {
            InfoActionButton(onClick = onInfoClicked)
        },
        content = {
            ContentStateView(contentState = contentState, emptyImage = painterResource(R.drawable.ic_empty), retryAction = {}) {
            // A single lazy item hosts the whole form. IssueCardPrintRequestContent returns a
            // function that is called with the item scope through (this).
            LazyColumn(modifier = modifier, contentPadding = PaddingValues(DimenDp.dimen16)) { item {
            // onCardChange forwards only the cardNumber of a SourceCardResponseDomainModel, and
            // onDeliveryChange forwards only a Deposit. Values of any other type, or a null card
            // number, are dropped without a call.
            IssueCardPrintRequestContent(
                state = uiModel,
                enabled = hasAddress,
                onCardChange = { (it as? SourceCardResponseDomainModel)?.cardNumber?.let(onCardSelected) },
                onDeliveryChange = { (it as? Deposit)?.let(onCommissionDepositChanged) },
                commissionText = commissionWarning,
                mapAddress = addressAndPostalCodeGuide,
                onAddressChange = onAddressChanged,
                onPostalCodeChange = onPostalCodeChanged,
                onSubmit = onOkButtonClicked,
                submitEnabled = isDepositSelected
            )(this)
            } }
            }
        }
    )
}

/**
 * returns null if commissionStr is null
 */
@Composable
fun getCommissionWarningDescription(
    commissionStr: BigDecimal?
): AnnotatedString? {
    // With no configured amount, the hint is left out entirely rather than shown without a number.
    commissionStr ?: return null
    // The indices used below depend on this order: prefix, infix, then postfix.
    val textParts = listOf(
        stringResource(id = R.string.commission_hint_prefix),
        stringResource(id = R.string.commission_hint_infix),
        stringResource(id = R.string.issue_card_commission_hint_postfix)
    )
    return buildAnnotatedString {
        append(textParts[0])
        // Only the amount part is bold and in the primary color. The non-breaking spaces stop a
        // line break between it and the plain text around it.
        withStyle(
            style = SpanStyle(
                color = Colors2.primary,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("\u00A0")
            // The infix resource works as a format string that receives the formatted amount. If
            // AmountFormatter returns null, an empty string is inserted, so the styled part still
            // renders with just its surrounding spaces.
            append(
                textParts[1].format(
                    AmountFormatter.format(commissionStr.toString()) ?: ""
                )
            )
            append("\u00A0")
        }
        // The postfix is appended outside the style block, so it uses the default text style.
        append(textParts[2])
    }
}
