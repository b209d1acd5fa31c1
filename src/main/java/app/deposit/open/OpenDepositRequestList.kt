/*
 * Renders the open-deposit request form as a white, rounded list pinned to the top center of its
 * enclosing Box, and hands every row to openDepositRequestItems. The composable keeps no state of
 * its own. The view model, coroutine scope, keyboard controller, five bottom sheet states and all
 * callbacks pass through unchanged, so the item builder can open sheets, hide the keyboard and
 * report input, confirmation and back presses.
 */
package app.deposit.open

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.theme.DimenDp
import mobile.module.compose.theme.MobileBankRadius
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because the ModalBottomSheetState parameters come from the experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxScope.OpenDepositRequestList(
    modifier: Modifier,
    viewModel: OpenDepositRequestViewModel,
    screenScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onValueChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    secondSheetState: ModalBottomSheetState,
    thirdSheetState: ModalBottomSheetState,
    fourthSheetState: ModalBottomSheetState,
    fifthSheetState: ModalBottomSheetState,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
    isLoading: Boolean
) {
    // The BoxScope receiver is what makes align available here, and the 16-dp content padding
    // insets the rows inside the white card.
    LazyColumn(
        modifier = modifier
            .background(color = Color.White, shape = RoundedCornerShape(MobileBankRadius.mediumRadius))
            .align(Alignment.TopCenter),
        contentPadding = PaddingValues(DimenDp.dimen16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arguments are passed by position only, and the five sheet states share one type.
        // Swapping two of them would still compile but wire the wrong sheet, so the order must
        // match openDepositRequestItems.
        openDepositRequestItems(
            viewModel,
            screenScope,
            sheetState,
            onValueChange,
            keyboardController,
            secondSheetState,
            thirdSheetState,
            fourthSheetState,
            fifthSheetState,
            onConfirm,
            onBack,
            isLoading
        )
    }
}
