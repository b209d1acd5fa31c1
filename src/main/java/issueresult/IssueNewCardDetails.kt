package issueresult

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import cardresult.CardInfo
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity

/**
 * The issued card's details box (ScreenLambda case 4): the issue result screen's cardresult.CardInfo;
 * [onShowSecondPinClicked] toggles the second PIN's visibility.
 */
@Composable
fun IssueNewCardDetails(
    modifier: Modifier,
    response: IssueNewCardResponseDomainEntity?,
    visualTransformation: VisualTransformation,
    context: Context,
    onShowSecondPinClicked: () -> Unit,
) {
    CardInfo(modifier, response, visualTransformation, context, onShowSecondPinClicked)
}
