/*
 * Renders the card delivery request screen and wires it to its view model.
 * IssueCardDeliveryRequestRoute collects four flows: the address form, a queue of response
 * messages, the content state and the view state. It shows the head of the message queue as an
 * error or info dialog, then asks for that message to be removed. It passes the form values and
 * the view model's handlers to IssueCardPrintRequestScreen, which draws a titled header with an
 * info icon and hands the form to JCContentState. A preview renders the same screen with fixed
 * sample data and no-op callbacks.
 */
package mobile.banking.presentation.card.issue.delivery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.compose.widgets.ShowInfoDialog
import loan.event.ViewState
import app.delivery.CustomerDetailsEmpty
import loan.event.ResponseStateMessage
import mobile.banking.presentation.card.issue.delivery.model.IssueCardDeliveryRequestUiModel
import app.ui.components.ContentState
import app.ui.callbacks2.DeliveryRequestAction
import mobile.module.compose.components.JCContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * Entry point for the screen. onDeliveryRequestFinished is called only from the success dialog's
 * positive button, and receives viewModel.hasPrefilledAddress as it stands at the moment of the
 * click.
 */
@Composable
fun IssueCardDeliveryRequestRoute(
    viewModel: IssueCardDeliveryRequestViewModel = hiltViewModel(),
    onDeliveryRequestFinished: (Boolean) -> Unit
) {
    // The view model keeps the form as carddelivery's model (with the commission deposit); the
    // screen shows its card number, address and postal code.
    val form by viewModel.addressState.collectAsStateWithLifecycle()
    // The UI model is rebuilt from the latest form on every recomposition, so the screen keeps no
    // copy of its own. Edits go out through onAddressChanged and onPostalCodeChanged and come back
    // through addressState.
    val uiModel = IssueCardDeliveryRequestUiModel(form.cardNumber, form.address, form.postalCode)

    val responseStateMessage: ResponseStateMessage? by viewModel.queueFlow.collectAsStateWithLifecycle()

    // Until uiStateFlow emits its first value, the screen is given ContentState.Loading.
    val contentState: ContentState by viewModel.uiStateFlow.collectAsStateWithLifecycle(initialValue = ContentState.Loading)

    val viewState: ViewState? by viewModel.viewStateFlow.collectAsStateWithLifecycle()

    // Nothing in this block runs while the queue head is null or has no response. The form below
    // is composed either way.
    if (responseStateMessage?.response != null) {
        // Each message type picks its own presentation. Types not listed fall into the empty else
        // branch and show nothing, yet they are still removed by the SideEffect below.
        when (responseStateMessage?.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                responseStateMessage?.response?.let { response ->
                    ShowErrorMessage(
                        uiComponentType = response.uiComponentType,
                        message = responseStateMessage?.response?.message
                    )
                }
            }

            // The title is always the fixed success title. If the response carries no message, the
            // default success text is used. Example: a response with message null shows
            // issue_card_delivery_success_message.
            DepositInquirySubmitAction.INSTANCE -> {
                if (responseStateMessage?.response != null) {
                    ShowInfoDialog(
                        title = stringResource(id = R.string.issue_card_delivery_success_title),
                        titleColor = R.color.is_paid,
                        message = responseStateMessage?.response?.message
                            ?: stringResource(id = R.string.issue_card_delivery_success_message),
                        icon = R.drawable.ic_result_success_icon,
                        onPositiveButtonClicked = { onDeliveryRequestFinished(viewModel.hasPrefilledAddress) }
                    )
                }
            }

            // An info dialog appears only when the response has a non-null message. Without one,
            // nothing is shown, but the event is still removed.
            InfoStatus.INSTANCE -> {
                responseStateMessage?.response?.let { response ->
                    response.message?.let { message ->
                        ShowInfoDialog(
                            title = stringResource(id = R.string.issue_card_delivery_title),
                            titleColor = R.color.main_alert_button_ok_bk_normal,
                            message = message,
                            icon = R.drawable.card_delivery,
                            iconTint = R.color.main_alert_button_ok_bk_normal
                        )
                    }
                }
            }

            else -> {}
        }
        // SideEffect runs after each composition that applies while a response is present. It asks
        // the view model to drop the first queued event, so the next message, if any, can become
        // the head.
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }

    // The padding and white rounded background built here end up on the inner form content, not on
    // the header layout. The OK button builds a new DeliveryRequestAction from the view model and
    // 1 on every click, and invokes it at once.
    IssueCardPrintRequestScreen(
        modifier = Modifier
            .padding(
                vertical = MobileBankPaddings.mediumPadding,
                horizontal = MobileBankPaddings.shortPadding
            )
            .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius)),
        contentState = contentState,
        uiModel = uiModel,
        isAllowedToChooseCard = viewModel.hasAddress,
        addressAndPostalCodeGuide = viewModel.guide,
        // CustomerDetailsEmpty is the state ResponseStateMapper (kind 24) emits while the delivery
        // request runs.
        isLoading = viewState == CustomerDetailsEmpty,
        onCardSelected = viewModel::onCardSelected,
        onAddressChanged = viewModel::onAddressChanged,
        onPostalCodeChanged = viewModel::onPostalCodeChanged,
        onInfoClicked = viewModel::showInfoMessage,
        onOkButtonClicked = { DeliveryRequestAction(viewModel, 1)() }
    )
}

/**
 * Stateless screen body. All data arrives as parameters and every user action goes out through a
 * callback, which lets the preview drive it with fixed values.
 */
@Composable
fun IssueCardPrintRequestScreen(
    modifier: Modifier = Modifier,
    contentState: ContentState,
    uiModel: IssueCardDeliveryRequestUiModel,
    isAllowedToChooseCard: Boolean,
    addressAndPostalCodeGuide: AnnotatedString,
    isLoading: Boolean,
    onCardSelected: (String) -> Unit,
    onAddressChanged: (TextFieldValue) -> Unit,
    onPostalCodeChanged: (TextFieldValue) -> Unit,
    onInfoClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // The info icon in the header's right action forwards taps to onInfoClicked.
    AppLayoutWithHeader(
        title = stringResource(id = R.string.issue_card_delivery_title),
        rightAction = {
            Image(
                painter = painterResource(id = R.drawable.info),
                contentDescription = "",
                modifier = Modifier
                    .size(MobileBankWidgetSizes.infoToolbarIconSize)
                    .clickableWithoutInteraction { onInfoClicked() },
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.main_Banner_Color_Normal))
            )
        }
    ) {
        // Fills the space under the header and centres whatever JCContentState draws.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // contentState is passed to JCContentState together with the empty-state image and an
            // empty retry lambda. The form is its trailing content.
            JCContentState(
                contentState = contentState,
                emptyImage = painterResource(id = R.drawable.ic_empty),
                retryAction = {},
            ) {
                // The caller's modifier is applied here, so it styles only the form box.
                IssueCardPrintRequestBoxContent(
                    modifier = modifier,
                    uiModel = uiModel,
                    isAllowedToChooseCard = isAllowedToChooseCard,
                    onCardSelected = onCardSelected,
                    addressAndPostalCodeGuide = addressAndPostalCodeGuide,
                    onAddressChanged = onAddressChanged,
                    onPostalCodeChanged = onPostalCodeChanged,
                    onOkButtonClicked = onOkButtonClicked,
                    isLoading = isLoading
                )
            }
        }
    }
}

/**
 * Preview with fixed card number, Persian sample address, ten-digit postal code and the Success
 * state, so the form content is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun IssueCardPrintRequestScreenPreview() {
    IssueCardPrintRequestScreen(
        modifier = Modifier
            .padding(
                vertical = MobileBankPaddings.mediumPadding,
                horizontal = MobileBankPaddings.shortPadding
            )
            .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius)),
        contentState = ContentState.Success,
        uiModel = IssueCardDeliveryRequestUiModel(
            cardNumber = "1111222233334444",
            address = TextFieldValue("خیابان نمونه"),
            postalCode = TextFieldValue("1234567890")
        ),
        isAllowedToChooseCard = true,
        addressAndPostalCodeGuide = buildAnnotatedString {
            // The whole guide text first gets dim gray at the small size. The addStyle calls below
            // then layer bold value-colour spans over parts of it.
            withStyle(
                style = SpanStyle(
                    color = MobileBankColors.dimGray,
                    fontSize = MobileBankTextSizes.small,
                )
            ) {
                // LocalContext.current is read inside the builder, which is valid here because the
                // builder runs during composition of the preview.
                append(LocalContext.current.getText(R.string.issue_card_delivery_address_and_postal_code_guide))
            }
            // The offsets are fixed. Start 0 and end 4 make characters 0 to 3 bold, whatever the
            // resource text says.
            addStyle(
                style = SpanStyle(
                    color = MobileBankColors.valueColor,
                    fontWeight = FontWeight.Bold
                ), start = 0, end = 4
            )
            // Start 7 and end 13 cover characters 7 to 12. The span sits on top of the base style,
            // so those characters take the value colour and bold weight.
            addStyle(
                style = SpanStyle(
                    color = MobileBankColors.valueColor,
                    fontWeight = FontWeight.Bold
                ), start = 7, end = 13
            )
        },
        isLoading = false,
        onCardSelected = {},
        onAddressChanged = {},
        onPostalCodeChanged = {},
        onInfoClicked = {},
        onOkButtonClicked = {}
    )
}
