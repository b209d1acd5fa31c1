/*
 * Shows the result screen for a card's first PIN. The route collects the view model's view state,
 * visual transformation and message queue, and passes plain values and callbacks to a stateless
 * screen. The screen puts CardInfo and a usage guide inside a header layout. CardInfo turns the
 * screen state into a logo, an optional copyable card number and a three-state PIN row. The PIN is
 * masked by running it through the current visual transformation, and retry and show/hide clicks
 * go back to the view model through the callbacks.
 */
package pelvivio.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import firstpin.IssueCardFirstPinAction as IssueCardFirstPinState
import app.card.issue.Success as PelviVioSuccess
import app.card.issue.TransferCode
import app.card.issue.TransferSuccessCode
import loan.event.ErrorTypes
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.MessageType
import mobile.banking.compose.widgets.ShowToast
import mobile.banking.util.DialogUtil
import mobile.banking.util.ToastUtil
import app.theme.DimenDp
import mobile.module.compose.widgets.KeyValueState.Error as ButtonTextColor
import mobile.module.compose.widgets.KeyValueState.Loading as LoadingState
import mobile.module.compose.widgets.KeyValueState.Success as TextState
import app.ui.widgets.JCKeyValueCopyable
import app.ui.widgets.JCThreeStateKeyValueCopyable

@Composable
fun PelviVioRoute(
    model: PelviVioViewModel = hiltViewModel()
) {
    // Collected only while the lifecycle is at least started. A new transformation re-keys the
    // remember blocks in CardInfo, so the PIN text is rebuilt.
    val firstPinVisualTransformation =
        model.visualTransformationHolder.collectAsStateWithLifecycle()

    val ui = model.viewStateFlow.collectAsStateWithLifecycle()

    val queue = model.queueFlow.collectAsStateWithLifecycle()

    // Only the head of the queue is handled in each composition. Once it is removed, the next
    // message becomes the head on the following recomposition.
    val message = queue.value
    if (message?.response != null) {
        // Messages whose type is not ErrorTypes.INSTANCE are removed without any toast.
        if (message.response?.messageType == ErrorTypes.INSTANCE) {
            ShowToast(
                1,
                message.response?.message,
                ToastUtil.ToastType.Fail
            )
        }
        // Removal runs after the composition commits, not during it, so the queue is not changed
        // while composing. Without it the same head would be shown again on every recomposition.
        SideEffect { model.removeFirstEvent() }
    }

    // The scroll state lives here, but the modifier is applied to CardInfo's Column, so only the
    // card block scrolls and the usage guide below it does not.
    var modifier = Modifier
        .fillMaxWidth()
        .padding(DimenDp.dimen16)
        .verticalScroll(rememberScrollState())

    PelviVioScreen(
        modifier = modifier,
        pinState = ui.value as IssueCardFirstPinState?,
        cardNumber = model.cardNumber,
        usageGuide = model.usageGuide,
        firstPinVisualTransformation = firstPinVisualTransformation.value,
        onShowFirstPinClicked = model::onShowPin1Changed,
        onRetry = model::fireStateEvent,
    )
}

@Composable
internal fun PelviVioScreen(
    modifier: Modifier,
    pinState: IssueCardFirstPinState?,
    cardNumber: String?,
    usageGuide: AnnotatedString,
    firstPinVisualTransformation: VisualTransformation,
    onShowFirstPinClicked: () -> Unit,
    onRetry: () -> Unit
) {
    // Read once here and passed down, since CardInfo uses it inside non-composable lambdas for
    // colors and the copy message.
    val context = LocalContext.current

    appLayoutWithHeader(
        title = stringResource(R.string.issue_card_first_pin_result),
        content = {
            CardInfo(
                modifier = modifier,
                pinState = pinState,
                cardNumber = cardNumber,
                firstPinVisualTransformation = firstPinVisualTransformation,
                context = context,
                onShowFirstPinClicked = onShowFirstPinClicked,
                onRetry = onRetry,
            )
            BasicText(text = usageGuide)
        }

    )
}

@Composable
internal fun CardInfo(
    modifier: Modifier,
    pinState: IssueCardFirstPinState?,
    cardNumber: String?,
    firstPinVisualTransformation: VisualTransformation,
    context: Context,
    onShowFirstPinClicked: () -> Unit,
    onRetry: () -> Unit
) {
    // Non-null only for PelviVioSuccess with a pin1. For example, pin "1234" under
    // PasswordVisualTransformation becomes four mask characters, while an unmasking transformation
    // leaves "1234".
    val firstPin = remember(pinState, firstPinVisualTransformation) {
        (pinState as? PelviVioSuccess)
            ?.pelviVioResponseDomainEntity?.pin1?.let { pin ->
                val filteredPin = firstPinVisualTransformation.filter(
                    AnnotatedString(pin)
                )
                mutableStateOf(filteredPin.text.text)
            }
    }
    // Maps every screen state to what the pin row shows; any state not named here (none yet) shows
    // the retry button, as the null state does.
    val pinValueState = remember(pinState, firstPin) {
        when (pinState) {
            is PelviVioSuccess -> TextState(firstPin?.value.orEmpty())
            TransferCode -> LoadingState
            // TransferSuccessCode gets the same ButtonTextColor state as the fallback, colored
            // from login_fingerprint_color.
            TransferSuccessCode -> ButtonTextColor(
                Color(
                    context.getColor(R.color.login_fingerprint_color)
                )
            )

            else -> {
                ButtonTextColor(Color(context.getColor(R.color.login_fingerprint_color)))
            }
        }
    }
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.login_logo),
            contentDescription = "",
            modifier = Modifier
                .padding(DimenDp.dimen25)
                .defaultMinSize(81.dp, 120.dp)
        )
        // The card number row is left out entirely when the model has no number.
        if (cardNumber != null) {
            JCKeyValueCopyable(
                title = stringResource(id = R.string.card_CardNumber),
                value = CardNumberUtil.formatWithDashes(cardNumber),
                copyable = true,
                onCopy = { _ ->
                    DialogUtil.showMessage(
                        context, Toast.LENGTH_SHORT, context
                            .getString(mobile.module.compose.R.string.card_number_copied_message),
                        MessageType.Success
                    )
                },
            )
        }
        JCThreeStateKeyValueCopyable(
            title = stringResource(id = R.string.card_first_pin),
            keyValueState = pinValueState,
            icon = if (firstPinVisualTransformation is PasswordVisualTransformation)
                painterResource(id = mobile.module.compose.R.drawable.eye_show)
            else
                painterResource(id = mobile.module.compose.R.drawable.eye_hide),
            onIconClick = { onShowFirstPinClicked() },
            onRetry = { onRetry() },
        )
    }
}
