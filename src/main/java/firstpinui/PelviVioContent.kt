package firstpinui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import firstpin.IssueCardFirstPinAction
import pelvivio.ui.CardInfo

/**
 * The first-PIN screen's card box (ScreenLambda case 1): the card number and the first PIN row of
 * pelvivio.ui.CardInfo; the row's clicks (show and retry) run [onFirstPinClick], a back press runs
 * [onPressedBack].
 */
@Composable
fun PelviVioContent(
    modifier: Modifier,
    pinState: IssueCardFirstPinAction?,
    cardNumber: String?,
    visualTransformation: VisualTransformation,
    context: Context,
    onPressedBack: () -> Unit,
    onFirstPinClick: () -> Unit,
) {
    BackHandler(onBack = onPressedBack)
    CardInfo(
        modifier = modifier,
        pinState = pinState,
        cardNumber = cardNumber,
        firstPinVisualTransformation = visualTransformation,
        context = context,
        onShowFirstPinClicked = onFirstPinClick,
        onRetry = onFirstPinClick,
    )
}
