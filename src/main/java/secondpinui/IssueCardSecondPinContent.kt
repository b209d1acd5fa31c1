package secondpinui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import quaveto.CardInfo
import secondpin.IssueCardSecondPinAction

/**
 * The second-PIN screen's card box (ScreenLambda case 2): the card number and the second PIN row of
 * quaveto.CardInfo; the row's clicks (show and retry) run [onSecondPinClick], a back press runs
 * [onPressedBack].
 */
@Composable
fun IssueCardSecondPinContent(
    modifier: Modifier,
    pinState: IssueCardSecondPinAction?,
    cardNumber: String?,
    visualTransformation: VisualTransformation,
    context: Context,
    onPressedBack: () -> Unit,
    onSecondPinClick: () -> Unit,
) {
    BackHandler(onBack = onPressedBack)
    CardInfo(
        modifier = modifier,
        state = pinState,
        cardNumber = cardNumber,
        transformation = visualTransformation,
        context = context,
        onEyeClick = onSecondPinClick,
        onRetry = onSecondPinClick,
    )
}
