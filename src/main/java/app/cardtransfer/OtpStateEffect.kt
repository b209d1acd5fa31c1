package app.cardtransfer

import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel

// On NoSelection the store's event is dispatched again before the new state is published
suspend fun OtpStateEffect(selectedBank: RemainedTimeState, model: CardTransferConfirmViewModel) {
    // The dispatch happens before the emit, so collectors of selectedBank see NoSelection only
    // after the event has been re-sent.
    val isNoSelection = NoSelection == selectedBank
    if (isNoSelection) {
        model.dispatchStateEvent(model.store.otpRequest)
    }
    model.selectedBank.emit(selectedBank)
}
