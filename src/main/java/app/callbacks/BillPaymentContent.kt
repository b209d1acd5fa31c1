package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import app.bill.inquiry2.PaymentUiModel
import app.ui.components.RemainedTimeState

/**
 * The bill payment screen's body: the payment sheet of ComposeLambdaContent kind 0. Field edits go
 * to [onFieldChanged], the second-pin button asks for a code through [onAlvenorClick] and its other
 * timer states are stored in the model (as the charge confirm route stores them), and the pay
 * button runs [onContinue].
 */
@Composable
fun BillPaymentContent(
    stateUiModel: PaymentUiModel,
    onUiModelChanged: (PaymentUiModel) -> Unit,
    onAlvenorClick: () -> Unit,
    onFieldChanged: (PaymentUiModel) -> Unit,
    amountFocusRequester: FocusRequester,
    onContinue: () -> Unit,
) {
    ComposeLambdaContent(
        stateUiModel,
        { onFieldChanged(it as PaymentUiModel) },
        onAlvenorClick,
        { onUiModelChanged(stateUiModel.copy(otpState = it as RemainedTimeState)) },
        amountFocusRequester,
        onContinue
    ).invoke(currentComposer, 0)
}
