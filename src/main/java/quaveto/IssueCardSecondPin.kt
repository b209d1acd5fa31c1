/*
 * Renders the result screen for issuing a card's second PIN. The route collects three flows from
 * the view model (the visual transformation, the view state and a message queue) and passes their
 * values to the screen. The screen puts the card info and a usage guide inside a layout with a
 * header. CardInfo maps the view state to one of three key/value states: loading, text showing the
 * PIN masked or plain under the current transformation, or a coloured state for idle and any other
 * value. The eye icon calls back to the view model, and a new transformation recomputes the shown
 * PIN text.
 */
package quaveto

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.EmptyMessage
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.ToastUtil
import mobile.banking.compose.widgets.ShowToast
import secondpin.IssueCardSecondPinIdle
import secondpin.IssueCardSecondPinLoading
import secondpin.IssueCardSecondPinAction as IssueCardSecondPinState
import issuecard.secondpin.Success as IssueCardSecondPinSuccess
import app.theme.DimenDp
import mobile.module.compose.widgets.KeyValueState.Error as ButtonTextColor
import mobile.module.compose.widgets.KeyValueState.Loading as LoadingState
import mobile.module.compose.widgets.KeyValueState.Success as TextState
import app.ui.widgets.JCKeyValueCopyable
import app.ui.widgets.JCThreeStateKeyValueCopyable

/**
 * Derives its display from state and transformation alone. The copy and eye actions work through
 * the passed context and callbacks.
 */
@Composable
fun CardInfo(
    modifier: Modifier,
    state: IssueCardSecondPinState?,
    cardNumber: String?,
    transformation: VisualTransformation,
    context: Context,
    onEyeClick: () -> Unit,
    onRetry: () -> Unit
) {
    // Null unless the state is a success carrying a second PIN; a success without a PIN then shows
    // a TextState with empty text.
    val result =
        remember(key1 = state, key2 = transformation) {
            (state as? IssueCardSecondPinSuccess)?.issueCardSecondPinResponseDomainEntity?.pin2?.let {
                // With PasswordVisualTransformation each character becomes the mask character, so
                // a four-digit PIN shows as four mask characters. Keying on transformation means
                // an eye toggle reruns this block.
                return@remember mutableStateOf(transformation.filter(AnnotatedString(it)).text.text)
            }
        }

    // Keyed on result as well as state. A toggle makes a new result instance, which rebuilds the
    // text state with the newly transformed PIN.
    val colorState =
        remember(state, result) {
            when (state) {
                // Idle gets the same coloured state as the else branch, using the
                // login_fingerprint_color resource read through the context.
                IssueCardSecondPinIdle -> {
                    ButtonTextColor(buttonTextColor = Color(context.getColor(R.color.login_fingerprint_color)))
                }

                IssueCardSecondPinLoading -> {
                    LoadingState
                }

                is IssueCardSecondPinSuccess -> {
                    // A missing result falls back to an empty string, so success is always shown
                    // as text, never as the coloured state.
                    TextState(value = result?.value.orEmpty())
                }

                else -> {
                    ButtonTextColor(buttonTextColor = Color(context.getColor(R.color.login_fingerprint_color)))
                }
            }
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is sized by defaultMinSize, so it can grow past 81 by 120 dp but never shrinks
        // below that.
        Image(
            modifier =
                Modifier
                    .padding(all = DimenDp.dimen25)
                    .defaultMinSize(minWidth = 81.dp, minHeight = 120.dp),
            painter = painterResource(id = R.drawable.login_logo),
            contentDescription = ""
        )
        // The card number row appears only when a number is present. Copying puts the copied text
        // in as both the clip label and its content.
        cardNumber?.let {
            JCKeyValueCopyable(
                title = stringResource(id = R.string.card_CardNumber),
                value = CardNumberUtil.formatWithDashes(it),
                showDivider = true,
                onCopy = { copiedText: String ->
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(copiedText, copiedText))
                }
            )
        }

        // The icon shows the action the click will take: eye_show while the PIN is masked by
        // PasswordVisualTransformation, and eye_hide otherwise.
        JCThreeStateKeyValueCopyable(
            title = stringResource(id = R.string.card_second_pin),
            keyValueState = colorState,
            icon =
                if (transformation is PasswordVisualTransformation) {
                    painterResource(id = mobile.module.compose.R.drawable.eye_show)
                } else {
                    painterResource(id = mobile.module.compose.R.drawable.eye_hide)
                },
            onIconClick = { onEyeClick() },
            onRetry = { onRetry() }
        )
    }
}

@Composable
fun IssueCardSecondPinRoute(model: IssueCardSecondPinViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates arriving in the background take effect when the screen comes back.
    val secondPinVisualTransformation by model.visualTransformationHolder.collectAsStateWithLifecycle()
    val state by model.viewStateFlow.collectAsStateWithLifecycle()
    val responseState by model.queueFlow.collectAsStateWithLifecycle()

    // A queued message is removed after every composition that sees it, so a toast message is
    // shown once; messages of other kinds are removed without being shown.
    if (responseState?.response != null) {
        if (responseState?.response?.uiComponentType == EmptyMessage) {
            if (responseState?.response != null) {
                ShowToast(1, responseState?.response?.message, ToastUtil.ToastType.Fail)
            }
        }
        // SideEffect runs after the composition is applied, so the event is removed outside
        // composition and the next queued event can then arrive.
        SideEffect { model.removeFirstEvent() }
    }

    IssueCardSecondPinScreen(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(all = DimenDp.screenPadding)
                .verticalScroll(rememberScrollState()),
        state = state as IssueCardSecondPinState?,
        cardNumber = model.cardNumber,
        usageGuide = model.usageGuide,
        secondPinVisualTransformation = secondPinVisualTransformation,
        onShowSecondPinClicked = model::onShowPin1Changed,
        onRetry = model::fireStateEvent
    )
}

@Composable
fun IssueCardSecondPinScreen(
    modifier: Modifier,
    state: IssueCardSecondPinState?,
    cardNumber: String?,
    usageGuide: AnnotatedString,
    secondPinVisualTransformation: VisualTransformation,
    onShowSecondPinClicked: () -> Unit,
    onRetry: () -> Unit
) {
    // The context is read once here and passed to CardInfo, which needs it for colour lookup and
    // the clipboard service.
    val context = LocalContext.current
    appLayoutWithHeader(title = stringResource(id = R.string.issue_card_second_pin_result)) {
        Column(modifier = modifier) {
            CardInfo(
                modifier = Modifier,
                state = state,
                cardNumber = cardNumber,
                transformation = secondPinVisualTransformation,
                context = context,
                onEyeClick = onShowSecondPinClicked,
                onRetry = onRetry
            )
            // The usage guide sits below the card info in the same scrolling column, and its
            // styling comes from the AnnotatedString itself.
            Text(text = usageGuide)
        }
    }
}
