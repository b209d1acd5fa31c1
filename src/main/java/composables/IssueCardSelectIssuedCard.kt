/*
 * Shows the chosen card as a select field, with the card number in dashed form or the choose
 * placeholder when no card is set. Tapping it hides the soft keyboard and then opens the bottom
 * sheet whose state the caller passes in.
 */
package composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.util.CardNumberUtil
import app.theme.Colors2
import app.theme.Dimens
import app.ui.widgets.SelectField

@Composable
fun IssueCardSelectIssuedCard(
    cardNumber: String?,
    cardBottomSheetState: ModalBottomSheetState
) {
    // The controller can be null when no keyboard controller is provided, which is why hide is
    // called with a safe call.
    val controller = LocalSoftwareKeyboardController.current
    // The remembered scope lets the non-suspending click lambda launch the suspending show call.
    val scope = rememberCoroutineScope()
    // A null card number falls back to the choose text, and a non-null one is formatted with
    // dashes.
    SelectField(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.selectFieldHeight),
        title = stringResource(R.string.account_card),
        value = cardNumber?.let { CardNumberUtil.formatWithDashes(it) } ?: stringResource(R.string.choose),
        valueColor = Colors2.placeholderColor,
        icon = painterResource(R.drawable.default_card)
    )
    {
        // the keyboard is hidden before the card list sheet is opened
        scope.launch {
            controller?.hide()
            cardBottomSheetState.show()
        }
    }
}
