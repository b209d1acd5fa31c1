/*
 * Shows the result of a card issue activation: a usage-guide card with an icon, then the issued
 * card number and its first PIN. The route collects the view model's visual transformation as
 * state and passes it down with the result entity and guide text to a stateless screen, which
 * hands them to the card details block. The PIN eye icon calls the view model's onShowPin1Changed,
 * and whenever the collected transformation changes, the shown PIN text is derived again from it.
 * Copying the card number raises a short success toast.
 */
package mobile.banking.presentation.card.issue.activation.ui.result

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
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
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.ToastUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.HorizontalImageWithDescription
import mobile.module.compose.widgets.JCKeyValueCopyable

@Composable
fun IssueCardActivationResultRoute(
    viewModel: IssueCardActivationResultViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new transformation
    // value recomposes the screen.
    val firstPinVisualTransformation by viewModel.transformationStateAlias.collectAsStateWithLifecycle()
    // This modifier reaches the inner Column, so width, padding and vertical scrolling apply to
    // the guide and card details together.
    IssueCardActivationResultScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MobileBankPaddings.standardPadding)
            .verticalScroll(rememberScrollState()),
        uiModel = viewModel.result,
        usageGuide = viewModel.usageGuide,
        firstPinVisualTransformation = firstPinVisualTransformation,
        onShowFirstPinClicked = viewModel::onShowPin1Changed,
    )
}

/**
 * Holds no state of its own and takes all data as parameters, which lets the preview below drive
 * it with fixed values.
 */
@Composable
fun IssueCardActivationResultScreen(
    modifier: Modifier = Modifier,
    uiModel: IssueCardActivationResponseDomainEntity?,
    usageGuide: AnnotatedString,
    firstPinVisualTransformation: VisualTransformation,
    onShowFirstPinClicked: () -> Unit
) {
    // The context is read here because showCopiedTextMessage is not composable and needs a Context
    // to build its toast.
    val context = LocalContext.current
    AppLayoutWithHeader(
        title = stringResource(R.string.issue_card_activation_result_title),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Usage guide
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MobileBankPaddings.mediumPadding),
                shape = RoundedCornerShape(size = MobileBankRadius.defaultRadius),
                backgroundColor = Color.White,
            ) {

                // maxLines is set to Int.MAX_VALUE so a long guide text wraps instead of being cut
                // off.
                HorizontalImageWithDescription(
                    modifier = Modifier.padding(
                        start = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.extraLargePadding,
                        top = MobileBankPaddings.standardPadding,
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

            // Card details
            CardInfo(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(size = MobileBankRadius.defaultRadius)
                    )
                    .fillMaxWidth(),
                uiModel = uiModel,
                context = context,
                firstPinVisualTransformation = firstPinVisualTransformation,
                onShowFirstPinClicked = onShowFirstPinClicked
            )
        }
    }
}

@Composable
private fun CardInfo(
    modifier: Modifier = Modifier,
    uiModel: IssueCardActivationResponseDomainEntity?,
    firstPinVisualTransformation: VisualTransformation,
    context: Context,
    onShowFirstPinClicked: () -> Unit,
) {

    // The PIN shown is the transformation's filter output on the raw pin1. With
    // PasswordVisualTransformation each character becomes the mask character, so "123" shows as
    // three mask characters; with VisualTransformation.None it stays "123". The keys make this
    // recompute when either the transformation or the pin changes. If uiModel or pin1 is null the
    // result is null.
    val showFirstPin: MutableState<String>? = remember(firstPinVisualTransformation, uiModel?.pin1) {
        uiModel?.pin1?.let { mutableStateOf(firstPinVisualTransformation.filter(AnnotatedString(it)).text.text) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The logo has a minimum size of 81 by 120 dp and an empty content description.
        Image(
            modifier = Modifier
                .padding(MobileBankPaddings.widgetSpace)
                .defaultMinSize(
                    minWidth = 81.dp,
                    minHeight = 120.dp
                ),
            painter = painterResource(id = R.drawable.login_logo),
            contentDescription = ""
        )

        // The card number row is added only when cardNumber is not null; its value is formatted by
        // CardUtils.getSeparatedCardNumber, and on copy `it` is passed as the toast's placeholder
        // argument.
        uiModel?.cardNumber?.let {
            JCKeyValueCopyable(
                title = stringResource(R.string.card_CardNumber),
                value = CardUtils.getSeparatedCardNumber(it),
                hasCopyOption = true,
                onTextCopied = { showCopiedTextMessage(context, it) }
            )
        }

        // Unlike the card number row, the PIN row is always added, so when showFirstPin is null it
        // gets a null value.
        JCKeyValueCopyable(
            title = stringResource(R.string.card_first_pin),
            value = showFirstPin?.value,
            imageValue =
            if (firstPinVisualTransformation is PasswordVisualTransformation) {
                // While the PIN is masked the eye_show icon is offered; any other transformation,
                // including None, gets eye_hide.
                painterResource(id = R.drawable.eye_show)
            } else {
                painterResource(id = R.drawable.eye_hide)
            },
            onImageValueClicked = onShowFirstPinClicked
        )
    }
}

/**
 * Fills the text_copied_place_holder string with the given title and shows it as a short success
 * toast.
 */
private fun showCopiedTextMessage(context: Context, title: String) {
    ToastUtil.showToast(
        context,
        Toast.LENGTH_SHORT,
        context.getString(R.string.text_copied_place_holder, title),
        ToastUtil.ToastType.Success
    )
}

@Preview(showBackground = true)
@Composable
private fun IssueCardActivationResultScreenPreview() {
    // Same modifier chain the route builds, so the preview matches the real layout.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(MobileBankPaddings.standardPadding)
        .verticalScroll(rememberScrollState())

    // The entity supplies both a pin1 and a cardNumber, so the preview renders both rows.
    val entity = IssueCardActivationResponseDomainEntity(
        pin1 = "123",
        cardNumber = "5022291056922824"
    )
    // The guide starts as small dim-gray text, and then three bold ranges are laid over it.
    val usageGuide = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontSize = MobileBankTextSizes.small,
                color = MobileBankColors.dimGray
            )
        ) {
            // getText returns a CharSequence, which is appended as the base text that the offsets
            // below refer to.
            append(
                LocalContext.current.getText(
                    R.string.issue_card_activation_usage_guide
                )
            )
        }
        // The start and end values are fixed character positions in the appended resource text,
        // with end exclusive, so editing or translating that text changes which characters turn
        // bold.
        this.addStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                color = MobileBankColors.valueColor,
            ),
            start = 21,
            end = 40
        )
        this.addStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                color = MobileBankColors.valueColor,
            ),
            start = 53,
            end = 56
        )
        this.addStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                color = MobileBankColors.valueColor,
            ),
            start = 104,
            end = 108
        )
    }
    // With VisualTransformation.None the preview shows the PIN unmasked and the eye_hide icon, and
    // the empty callback makes the icon do nothing.
    IssueCardActivationResultScreen(
        modifier = modifier,
        uiModel = entity,
        usageGuide = usageGuide,
        firstPinVisualTransformation = VisualTransformation.None,
        onShowFirstPinClicked = {},
    )
}
