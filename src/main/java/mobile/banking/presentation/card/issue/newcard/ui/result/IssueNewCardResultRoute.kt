/*
 * Shows the result of issuing a new card: a usage guide, the card's number, expiry, CVV2 and
 * second PIN, and buttons to go on to card delivery or put it off. The route collects the view
 * model's response state and PIN transformation, builds the delivery callback from the response's
 * card number, and passes everything to a stateless screen composable. Pressing "later" or system
 * back does not leave at once. Both open a non-cancelable dialog whose positive button runs the
 * delivery callback and whose negative button runs the caller's later callback. Tapping the eye
 * icon goes back to the view model, whose new transformation flows down and re-derives the shown
 * second PIN.
 */
package mobile.banking.presentation.card.issue.newcard.ui.result

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import mobile.module.compose.theme.MobileBankWidgetSizes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.ToastUtil
import mobile.banking.util.AppUtils
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.HorizontalImageWithDescription
import mobile.module.compose.widgets.JCKeyValueCopyable
import mobile.module.compose.widgets.OkButtonWithCenterLoading
import mobile.module.compose.widgets.OutlinedOkButton

@Composable
internal fun IssueNewCardResultRoute(
    model: IssueNewCardResultViewModel = hiltViewModel(),
    navigateToCardDelivery: (cardNumber: String?) -> Unit,
    onLaterButtonClicked: () -> Unit,
) {
    // The transformation is collected as state, so after onShowPin2Clicked changes it the route
    // recomposes and CardInfo rebuilds the shown PIN with the new transformation.
    val secondPinVisualTransformation by model.transformation.collectAsStateWithLifecycle()
    // The state can be null before a response exists. Every read below uses safe calls, so the
    // screen still renders, with empty values, until a response arrives.
    val uiState by model.viewStateFlow.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    // The card number is passed on as it is, even when it is null because no response has arrived
    // yet.
    val onCardDeliveryClicked: () -> Unit = {
        navigateToCardDelivery(uiState?.issueNewCardResponse?.cardNumber)
    }
    // The scroll and padding modifier goes to the screen's content column, so only the column
    // inside the header layout scrolls.
    IssueNewCardResultScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MobileBankPaddings.standardPadding)
            .verticalScroll(rememberScrollState()),
        uiModel = uiState?.issueNewCardResponse,
        usageGuide = model.annotatedString,
        secondPinVisualTransformation = secondPinVisualTransformation,
        onShowSecondPinClicked = model::onShowPin2Clicked,
        onCardDeliveryClicked = onCardDeliveryClicked,
        onLaterButtonClicked = {
            onClosingDialog(
                context = context,
                onPositiveButtonClicked = onCardDeliveryClicked,
                onNegativeButtonClicked = onLaterButtonClicked,
            )
        },
    )
    // Intercepts system back so it shows the same closing dialog as the "later" button.
    BackHandler(enabled = true, onBack = {
        onClosingDialog(
            context = context,
            onPositiveButtonClicked = onCardDeliveryClicked,
            onNegativeButtonClicked = onLaterButtonClicked,
        )
    })
}

/**
 * Stateless: all data and actions arrive as parameters, so the preview below can render it with
 * fixed values and no-op callbacks.
 */
@Composable
fun IssueNewCardResultScreen(
    modifier: Modifier = Modifier,
    uiModel: IssueNewCardResponseDomainEntity?,
    usageGuide: AnnotatedString,
    secondPinVisualTransformation: VisualTransformation,
    onShowSecondPinClicked: () -> Unit,
    onCardDeliveryClicked: () -> Unit,
    onLaterButtonClicked: () -> Unit,
) {
    // Taken once here and passed to CardInfo, which needs a plain Context to show copy toasts from
    // its callbacks.
    val context: Context = LocalContext.current
    AppLayoutWithHeader(stringResource(R.string.issue_new_card_result_title)) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MobileBankPaddings.mediumPadding),
                shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                backgroundColor = Color.White,
            ) {
                // Setting maxLines to Int.MAX_VALUE lets the multi-line usage guide wrap fully
                // instead of being cut off.
                HorizontalImageWithDescription(
                    modifier = Modifier.padding(
                        start = MobileBankPaddings.standardPadding,
                        top = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.extraLargePadding,
                        bottom = MobileBankPaddings.standardPadding
                    ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    text = usageGuide,
                    maxLines = Int.MAX_VALUE,
                    icon = painterResource(id = R.drawable.person_multicolor),
                    imagePadding = MobileBankPaddings.internalWidgetsPadding,
                    imageWidth = 20.dp,
                    imageHeight = 20.dp,
                )
            }
            // The white rounded background is drawn before fillMaxWidth in the chain, and it
            // covers the whole full-width column.
            CardInfo(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                    )
                    .fillMaxWidth(),
                uiModel = uiModel,
                secondPinVisualTransformation = secondPinVisualTransformation,
                context = context,
                onShowSecondPinClicked = onShowSecondPinClicked,
            )
            // Both buttons use weight(1f), so after the spacer's fixed width is taken they split
            // the remaining width equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MobileBankPaddings.standardPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                OutlinedOkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cmd_later),
                    border = BorderStroke(MobileBankWidgetSizes.borderWidth, colorResource(R.color.gray_shadow)),
                    buttonTextColor = colorResource(R.color.login_fingerprint_color),
                    onClick = onLaterButtonClicked,
                )
                Spacer(Modifier.width(MobileBankPaddings.mediumPadding))
                OkButtonWithCenterLoading(
                    modifier = Modifier.weight(1f),
                    buttonText = stringResource(R.string.issue_card_delivery_title),
                    backgroundColor = colorResource(R.color.main_alert_button_ok_bk_normal),
                    textColor = Color.White,
                    indicatorColor = Color.White,
                    onClick = onCardDeliveryClicked,
                )
            }
        }
    }
}

/**
 * Lists the issued card's fields under a logo. The card number and CVV2 rows set hasCopyOption to
 * true, and the expiry row leaves it at the widget's default. Copy callbacks show a toast naming
 * the copied field. The second PIN row has no copy callback and instead shows an eye icon that
 * toggles masking through the caller.
 */
@Composable
private fun CardInfo(
    modifier: Modifier = Modifier,
    uiModel: IssueNewCardResponseDomainEntity?,
    secondPinVisualTransformation: VisualTransformation,
    context: Context,
    onShowSecondPinClicked: () -> Unit,
) {
    // Second PIN as shown through the current (masked or plain) transformation
    val secondPin: MutableState<String>? = remember(secondPinVisualTransformation, uiModel?.pin2) {
        // Rebuilt when the transformation or pin2 changes, so toggling visibility or a later
        // response re-derives the shown text. Null while there is no response or no pin2,
        // which leaves the row's value null.
        uiModel?.pin2?.let { rawPin ->
            mutableStateOf(secondPinVisualTransformation.filter(AnnotatedString(rawPin)).text.text)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty contentDescription is given for a logo that carries no information beyond the
        // screen title.
        Image(
            painter = painterResource(R.drawable.login_logo),
            contentDescription = "",
            modifier = Modifier
                .padding(MobileBankPaddings.widgetSpace)
                .defaultMinSize(minWidth = 81.dp, minHeight = 120.dp),
        )
        // The card number goes to CardUtils.getSeparatedCardNumber possibly null, so that helper
        // decides what an absent number looks like.
        JCKeyValueCopyable(
            title = stringResource(R.string.card_CardNumber),
            value = CardUtils.getSeparatedCardNumber(uiModel?.cardNumber),
            hasCopyOption = true,
            onTextCopied = { title -> showCopiedTextMessage(context, title) },
        )
        JCKeyValueCopyable(
            title = stringResource(R.string.expire_date),
            value = uiModel?.expireDate,
            onTextCopied = { title -> showCopiedTextMessage(context, title) },
        )
        JCKeyValueCopyable(
            title = stringResource(mobile.module.compose.R.string.cvv2_title),
            value = uiModel?.cvv2,
            hasCopyOption = true,
            onTextCopied = { title -> showCopiedTextMessage(context, title) },
        )
        // The PIN's value is the pre-transformed string from secondPin and not the raw pin2, so
        // the row shows what the current transformation gives.
        JCKeyValueCopyable(
            title = stringResource(R.string.card_second_pin),
            value = secondPin?.value,
            imageValue = if (secondPinVisualTransformation is PasswordVisualTransformation) {
                painterResource(R.drawable.eye_show)
            } else {
                painterResource(R.drawable.eye_hide)
            },
            onImageValueClicked = onShowSecondPinClicked,
        )
    }
}

/**
 * The field's title is put into the placeholder of text_copied_place_holder, so the toast names
 * which value was copied.
 */
private fun showCopiedTextMessage(context: Context, title: String) {
    ToastUtil.showToast(
        context,
        Toast.LENGTH_SHORT,
        context.getString(R.string.text_copied_place_holder, title),
        ToastUtil.ToastType.Success,
    )
}

/**
 * Builds and shows a dialog at once each time it is called, so each back press or later tap opens
 * a new dialog.
 */
private fun onClosingDialog(
    context: Context,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
) {
    AppUtils.createAlertDialogBuilder(context)
        .apply {
            setTitle(context.getString(R.string.issue_card_delivery_title))
            setTitleColor(R.color.main_alert_button_ok_bk_normal)
            setIcon(R.drawable.card_delivery)
            setIconTint(R.color.main_alert_button_ok_bk_normal)
            setMessage(context.getString(R.string.issue_card_delivery_title_message))
            // Not cancelable, so tapping outside or pressing back while the dialog is up does not
            // dismiss it; the user must pick one of the two buttons.
            setCancelable(false)
            // The positive button runs its callback before dismissing the dialog.
            setPositiveButton(context.getString(R.string.issue_card_delivery_title)) { di, _ ->
                onPositiveButtonClicked()
                di.dismiss()
            }
            // The negative button dismisses first and then runs the callback.
            setNegativeButton(context.getString(R.string.cmd_later)) { di, _ ->
                di.dismiss()
                onNegativeButtonClicked()
            }
        }
        .show()
}

/**
 * Preview data: pin2 is not passed, so the second PIN row shows whatever the entity's default pin2
 * gives, and the masked icon appears because a PasswordVisualTransformation is supplied.
 */
@Preview

@Composable
private fun IssueNewCardResultScreenPreview() {
    IssueNewCardResultScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MobileBankPaddings.standardPadding)
            .verticalScroll(rememberScrollState()),
        uiModel = IssueNewCardResponseDomainEntity(
            persianName = "آرش",
            englishName = "arash",
            expireDate = "99/06",
            cardNumber = "5022291011111111",
            cvv2 = "123456",
        ),
        usageGuide = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = MobileBankColors.dimGray,
                    fontSize = MobileBankTextSizes.small,
                )
            ) {
                // LocalContext can be read here because buildAnnotatedString and withStyle are
                // inline, so this lambda runs in the composable body.
                append(LocalContext.current.getText(R.string.issue_new_card_usage_guide))
            }
            // The addStyle calls bold fixed character ranges of the appended resource text in the
            // value colour. If that string's wording or length changes, the bold spans move onto
            // other characters.
            addStyle(
                SpanStyle(
                    color = MobileBankColors.valueColor,
                    fontWeight = FontWeight.Bold,
                ),
                start = 21,
                end = 39
            )
            addStyle(
                SpanStyle(
                    color = MobileBankColors.valueColor,
                    fontWeight = FontWeight.Bold,
                ),
                start = 52,
                end = 55
            )
            addStyle(
                SpanStyle(
                    color = MobileBankColors.valueColor,
                    fontWeight = FontWeight.Bold,
                ),
                start = 103,
                end = 108
            )
        },
        secondPinVisualTransformation = PasswordVisualTransformation('*'),
        onShowSecondPinClicked = {},
        onCardDeliveryClicked = {},
        onLaterButtonClicked = {},
    )
}
