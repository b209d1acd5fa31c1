/*
 * Shows a bottom sheet for picking a payment deposit. It collects the deposits and a content state
 * from SelectPaymentDepositViewModel. The same load call runs on entry, whenever selected or key
 * changes, and on retry. The content state sets what the sheet shows and its minimum height, and
 * each picked item goes to onItemClicked.
 */
package belbenex

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callbacks2.ComposeContentLambda
import app.callbacks3.CallbackAdapter0
import app.theme.Colors2
import app.theme.Dimens
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import mob.banking.android.R
import mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel
import androidx.compose.ui.graphics.Color

@Composable
fun SelectPaymentDepositBottomSheet(
    model: SelectPaymentDepositViewModel = hiltViewModel(),
    title: String = stringResource(R.string.select_payment_deposit_title),
    color: Color = Colors2.bottomSheetColor,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(R.drawable.ic_empty),
    selected: Boolean?,
    key: String?,
    onItemClicked: (Any) -> Unit
) {

    // Starts as Loading, so the sheet shows its loading state at minimum height until the
    // collector first emits.
    val uiState = model.actionCollector.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    // Collected without an initial value, which this overload allows only for a StateFlow.
    val content = model.depositsState.collectAsStateWithLifecycle()

    // Keyed on both values, so a change to either one cancels the running effect and starts the
    // load again.
    LaunchedEffect(selected, key) {
        // The same load as the retry button's (CallbackAdapter0 kind 25): filtered for a transfer,
        // else every payment deposit.
        CallbackAdapter0(selected, model, 25, key).invoke()
    }

    // Any state other than Success, such as Loading or Error, gets Dimens.bottomSheetMinHeight so
    // the sheet does not shrink around a short message. Dp.Unspecified sets no minimum once the
    // deposits are shown.
    val modifier =
        Modifier.heightIn(min = if (uiState.value != ContentState.Success) Dimens.bottomSheetMinHeight else Dp.Unspecified)

    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = modifier,
        sheetState = sheetState,
        title = title,
        titleColor = color,
        content = { ComposeContentLambda(26, content, onItemClicked)(currentComposer, 0) },
        contentState = uiState.value,
        emptyImage = painter,
        onRetryClicked = {
            CallbackAdapter0(
                selected,
                model,
                25,
                key
            ).invoke()
        }
    )

}
