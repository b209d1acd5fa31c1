/*
 * Shows a full-width select field for the issued card, with the chosen card number or a choose
 * prompt when no card is selected. Tapping it hides the soft keyboard and opens the bottom sheet
 * whose state the caller passes in. The caller owns the selection; this composable only reads it
 * and drives the sheet.
 */
package mobile.banking.presentation.card.issue.activation.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.util.CardNumberUtil as CardUtil
import mobile.banking.presentation.card.common.CardUtils
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCSelectField

@Composable
fun IssueCardSelectIssuedCard(
    selectedCard: String?,
    cardBottomSheetState: ModalBottomSheetState,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // A composition-bound scope is needed because show() on the sheet state is a suspend call that
    // animates the sheet open.
    val scope = rememberCoroutineScope()

    // With no selected card the field shows the "choose" prompt; otherwise it shows the card
    // number as formatted by CardUtils.getSeparatedCardNumber.
    JCSelectField(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.buttonDefaultHeight),
        title = stringResource(id = R.string.account_card),
        selectedText = selectedCard?.let { CardUtils.getSeparatedCardNumber(it) }
            ?: stringResource(
                id = R.string.choose
            ),
        selectedTextColor = MobileBankColors.valueColor,
        rightImage = painterResource(
            id = R.drawable.default_card
        ),
        onClick = {
            scope.launch {
                // The keyboard is hidden first so it does not cover the sheet as it opens.
                keyboardController?.hide()
                cardBottomSheetState.show()
            }
        },
    )
}

@Composable
@Preview
private fun IssueCardSelectIssuedCardBottomSheetPreview() {
    // Previews the empty state: with selectedCard null the field renders the choose prompt and the
    // sheet starts hidden.
    IssueCardSelectIssuedCard(
        selectedCard = null,
        cardBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden
        ),
    )
}
