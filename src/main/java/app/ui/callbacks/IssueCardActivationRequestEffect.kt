package app.ui.callbacks

import mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState as OTPState
import cardactivation.CardSelectionInput

suspend fun IssueCardActivationRequestEffect(
    otpState: OTPState,
    viewModel: IssueCardActivationRequestViewModel
) {
    // Starting the countdown sends the card selection request again for the current card
    if (otpState == NoSelection) {
        // Restarting the countdown resends the card selection for the current card before the
        // timer state is published.
        viewModel.dispatchAction(CardSelectionInput(viewModel.cardNumberState.value))
    }
    // Every state, including the countdown start, is emitted after any dispatch, so observers see
    // it last.
    viewModel.otpStateFlow.emit(otpState)
}
