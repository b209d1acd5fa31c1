/*
 * Shows the outcome of a card activation: the card number with a copy action, and a first PIN that
 * can be shown masked or in plain text. The route collects the current visual transformation from
 * the view model and hands it to the screen, together with the result entity, the usage guide and
 * the view model's onShowPin1Changed as the toggle callback. The screen wraps everything in a
 * titled header layout, and CardInfo draws the logo, the card number row and the PIN row. Each new
 * transformation value recomposes the PIN text and swaps its eye icon.
 */
@file:JvmName("IssueCardActivationResultUi")
package app.ui.issueactivation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import app.theme.DimenDp
import app.ui.layout.appLayoutWithHeader
import app.ui.result.ActionHandler
import app.ui.widgets.JCKeyValueCopyable
import mob.banking.android.R
import mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel
import mobile.banking.util.CardNumberUtil
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity

@Composable
fun IssueCardActivationResultRoute(
    model: IssueCardActivationResultViewModel = hiltViewModel(),
){

    // Collection pauses while the lifecycle is below STARTED, and every emitted value recomposes
    // the screen with that transformation.
    val transformation by model.transformationStateAlias.collectAsStateWithLifecycle()

    // This modifier is applied to the Column inside the header layout, so the padding and
    // scrolling cover both the card info and the usage guide.
    val containerModifier = Modifier.fillMaxWidth()
        .padding(DimenDp.dimen16)
        .verticalScroll(rememberScrollState())

    // The result may be null, and CardInfo handles that by omitting or emptying rows.
    IssueCardActivationResultScreen(
        modifier = containerModifier,
        entity = model.result,
        transformation = transformation,
        onShowFirstPinClicked = model::onShowPin1Changed,
        usageGuide = model.usageGuide
    )
}

@Composable
fun IssueCardActivationResultScreen(
    modifier: Modifier,
    entity: IssueCardActivationResponseDomainEntity?,
    usageGuide: AnnotatedString,
    transformation: VisualTransformation,
    onShowFirstPinClicked: () -> Unit
) {

    // Read here from the composition and passed to CardInfo, which uses it to build the copy
    // handler.
    val context = LocalContext.current

    appLayoutWithHeader(
        title = stringResource(R.string.issue_card_activation_result_title)
    ) {

        Column( modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally ) {
            CardInfo(
                modifier = Modifier,
                entity = entity,
                transformation = transformation,
                context = context,
                onShowFirstPinClicked = onShowFirstPinClicked
            )
            // Any styled spans carried by the AnnotatedString are drawn, below the card info.
            BasicText(text = usageGuide)
        }
    }
}

@Composable
fun CardInfo(
    modifier: Modifier,
    entity: IssueCardActivationResponseDomainEntity?,
    transformation: VisualTransformation,
    context: Context,
    onShowFirstPinClicked: () -> Unit
) {

    // Masked (or plain) first PIN text, recomputed when the transformation changes
    val annotated = remember(transformation, entity?.pin1) {
        // Because of the remember keys, toggling the transformation or receiving a new PIN
        // rebuilds this text.
        val pin1 = entity?.pin1
        when {
            // A missing PIN gives a null holder, so the PIN row below gets a null value but is
            // still shown. For example, PasswordVisualTransformation turns "1234" into four bullet
            // characters, while VisualTransformation.None leaves it unchanged.
            pin1 == null -> null
            else -> mutableStateOf(transformation.filter(AnnotatedString(pin1)).text.text)
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The minimum size of 81 by 120 dp holds the logo area even when the drawable is smaller.
        Image(
            painter = painterResource(R.drawable.login_logo),
            contentDescription = "",
            modifier = Modifier.padding(DimenDp.dimen25)
                .defaultMinSize(minWidth = 81.dp, minHeight = 120.dp)
        )

        // The card number row is left out entirely when the number is absent.
        when(val cardNumber = entity?.cardNumber){
            null -> {}
            else -> {
                // The handler is remembered per context, so recomposition does not create a new
                // ActionHandler.
                JCKeyValueCopyable(
                    title = stringResource(R.string.card_CardNumber),
                    value = CardNumberUtil.formatWithDashes(cardNumber),
                    copyable = true,
                    onCopy = remember(context) { ActionHandler(context = context, action = 0) }
                )
            }
        }

        JCKeyValueCopyable(
            title = stringResource(R.string.card_first_pin),
            value = annotated?.value,
            icon = if (transformation is PasswordVisualTransformation) {
                painterResource(mobile.module.compose.R.drawable.eye_show)
            } else {
                painterResource(mobile.module.compose.R.drawable.eye_hide)
            },
            onIconClick = { onShowFirstPinClicked() }
        )

    }
}
