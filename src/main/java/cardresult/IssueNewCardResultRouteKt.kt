/*
 * Shows the outcome of issuing a new card and offers to arrange its delivery.
 * IssueNewCardResultRoute collects the view model's view state and second-PIN transformation and
 * hands plain values and callbacks to the stateless IssueNewCardResultScreen, which places
 * CardInfo, a usage guide and two buttons under a header. The screen's later button and the system
 * back key both open showCardDeliveryDialog instead of leaving. Only that dialog's later button
 * calls the caller's onLaterButtonClicked. Toggling the second PIN goes to the view model, whose
 * new transformation flows back down and makes CardInfo re-filter the PIN.
 */
@file:JvmName("IssueNewCardResultRouteKt")
package cardresult

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.MessageDialogBuilder
import app.theme.DimenDp
import mob.banking.android.R
import mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel
import mobile.banking.util.CardNumberUtil
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.JCKeyValueCopyable
import mobile.module.compose.R as ComposeR

/**
 * Holds no state of its own. The given modifier reaches only CardInfo's column, while the
 * description and button sections build their own modifiers. A null entity is passed through
 * unchanged to every card row.
 */
@Composable
fun IssueNewCardResultScreen(
    modifier: Modifier,
    entity: IssueNewCardResponseDomainEntity?,
    usageGuide: AnnotatedString,
    secondPinVisualTransformation: VisualTransformation,
    onShowSecondPinClicked: () -> Unit,
    onCardDeliveryClicked: () -> Unit,
    onLaterButtonClicked: () -> Unit,
) {
    // Read here because CardInfo's copy callbacks run on click, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    appLayoutWithHeader(
        title = stringResource(R.string.issue_new_card_result_title),
        content = {
            CardInfo(
                modifier = modifier,
                entity = entity,
                secondPinVisualTransformation = secondPinVisualTransformation,
                context = context,
                onShowSecondPinClicked = onShowSecondPinClicked,
            )

            DescriptionSection(
                modifier2 = Modifier
                    .padding(horizontal = 34.dp)
                    .fillMaxWidth(),
                title = null,
                desc = usageGuide,
            )

            appButtonsSection(
                modifier = Modifier,
                id = "issue-card-result-buttons-section",
                buttons = listOf(
                    buttonModel(
                        id = "cmd-later",
                        label = stringResource(R.string.cmd_later),
                        clickListener = onLaterButtonClicked,
                        style = ButtonStyle.Secondary
                    ),
                    buttonModel(
                        id = "cmd-next",
                        label = stringResource(R.string.issue_card_delivery_title),
                        clickListener = onCardDeliveryClicked,
                    )
                )
            )
        }
    )
}

/**
 * collectAsStateWithLifecycle collects the flows only while the lifecycle is at least STARTED.
 * Every delivery callback reads state.value when it is clicked rather than when it is composed, so
 * it sends the latest response, which may still be null.
 */
@Composable
fun IssueNewCardResultRoute(
    model: IssueNewCardResultViewModel = hiltViewModel(),
    navigateToCardDelivery: (IssueNewCardResponseDomainEntity?) -> Unit,
    onLaterButtonClicked: () -> Unit,
) {

    val context = LocalContext.current

    // Changed by onShowPin2Clicked. Each new value recomposes CardInfo, and the remember key there
    // re-filters the PIN.
    val secondPinVisualTransformation = model.transformation.collectAsStateWithLifecycle()

    val state = model.viewStateFlow.collectAsStateWithLifecycle()

    // The screen's later button is given a wrapper that opens the delivery dialog, so pressing it
    // never leaves the screen directly.
    IssueNewCardResultScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DimenDp.dimen16)
            .verticalScroll(rememberScrollState()),
        entity = state.value?.issueNewCardResponse,
        usageGuide = model.annotatedString,
        secondPinVisualTransformation = secondPinVisualTransformation.value,
        onShowSecondPinClicked = model::onShowPin2Clicked,
        onCardDeliveryClicked = { navigateToCardDelivery(state.value?.issueNewCardResponse) },
        // offer card delivery once more before leaving the screen
        onLaterButtonClicked = {
            showCardDeliveryDialog(
                context = context,
                onCardDeliveryClicked = { navigateToCardDelivery(state.value?.issueNewCardResponse) },
                onLaterButtonClicked = onLaterButtonClicked,
            )
        }
    )

    // Intercepts system back while this route is composed. As a result, back does not pop the
    // screen itself and only opens the same dialog as the later button.
    BackHandler {
        showCardDeliveryDialog(
            context = context,
            onCardDeliveryClicked = { navigateToCardDelivery(state.value?.issueNewCardResponse) },
            onLaterButtonClicked = onLaterButtonClicked,
        )
    }

}

/**
 * A plain function rather than a composable, so click handlers and BackHandler can call it. It
 * builds a new dialog and shows it straight away on each call.
 */
fun showCardDeliveryDialog(
    context: Context,
    onCardDeliveryClicked: () -> Unit,
    onLaterButtonClicked: () -> Unit,
) {
    MessageDialogBuilder(context)
        .apply {
            // The icon, title colour and message are all set on params before the buttons are
            // added, and show() only runs after the whole apply block.
            params.apply {
                title = context.getString(R.string.issue_card_delivery_title)
                iconTint = R.color.main_alert_button_ok_bk_normal
                iconId = R.drawable.card_delivery
                // Set from iconTint, so it holds the same colour resource as the dialog colour.
                titleColor = iconTint
                message = context.getString(R.string.issue_card_delivery_title_message)
                isLink = false
            }

            // Reuses the title string as the button label. The listener ignores both the dialog
            // and the button arguments.
            setPositiveButtonText(
                context.getString(R.string.issue_card_delivery_title),
                { _, _ -> onCardDeliveryClicked() }
            )

            setNegativeButtonText(
                context.getString(R.string.cmd_later),
                { _, _ -> onLaterButtonClicked() }
            )
        }
        .show()
}

/**
 * Lays out the logo, the card number, the expiry date, CVV2 and the second PIN from top to bottom.
 * The second-PIN row shows the eye_show icon while the PIN is hidden by
 * PasswordVisualTransformation and eye_hide otherwise, and tapping the icon forwards to
 * onShowSecondPinClicked.
 */
@Composable
fun CardInfo(
    modifier: Modifier,
    entity: IssueNewCardResponseDomainEntity?,
    secondPinVisualTransformation: VisualTransformation,
    context: Context,
    onShowSecondPinClicked: () -> Unit,
) {
    // Keyed on the transformation and the PIN so the displayed second PIN is recomputed when the
    // show/hide toggle or the PIN changes; a null entity or null pin2 leaves this null and the row
    // shows no value.
    val state = remember(secondPinVisualTransformation, entity?.pin2) {
        // The PIN is filtered in place rather than through a text field. With
        // PasswordVisualTransformation, a PIN of "1234" becomes four mask characters, while a
        // pass-through transformation leaves "1234".
        entity?.pin2?.let {
            val filtered = secondPinVisualTransformation.filter(
                AnnotatedString(it)
            )
            // Wrapped in state only so the row can read .value. Nothing ever writes to it, and a
            // new value comes only from the remember keys changing.
            mutableStateOf(filtered.text.text)
        }
    }
    // Receives the route's modifier, so the column fills the width, is padded by dimen16 and
    // scrolls vertically.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        // Logo
        Image(
            modifier = Modifier
                .padding(DimenDp.dimen25)
                .defaultMinSize(minWidth = 81.dp, minHeight = 120.dp),
            painter = painterResource(R.drawable.login_logo),
            contentDescription = ""
        )


        // card number
        JCKeyValueCopyable(
            title = stringResource(R.string.card_CardNumber),
            value = CardNumberUtil.formatWithDashes(entity?.cardNumber),
            copyable = true,
            onCopy = { context.copyToClipboard(it) }
        )

        // expire date
        JCKeyValueCopyable(
            title = stringResource(R.string.expire_date),
            value = entity?.expireDate,
            onCopy = { context.copyToClipboard(it) }
        )

        // cvv2
        JCKeyValueCopyable(
            title = stringResource(ComposeR.string.cvv2_title),
            value = entity?.cvv2,
            copyable = true,
            onCopy = { context.copyToClipboard(it) }
        )

        // second pin
        JCKeyValueCopyable(
            title = stringResource(R.string.card_second_pin),
            value = state?.value,
            icon = if (secondPinVisualTransformation is PasswordVisualTransformation)
                painterResource(id = ComposeR.drawable.eye_show)
            else
                painterResource(id = ComposeR.drawable.eye_hide),
            onIconClick = { onShowSecondPinClicked() }
        )

    }
}
