/*
 * Singleton function object that accepts a RemainedTimeState, imported here as SecondPinState, and
 * discards it.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import app.ui.components.RemainedTimeState as SecondPinState

private object CardTransferConfirmScreenPreviewLambda4 : (SecondPinState) -> Unit {
    override fun invoke(it: SecondPinState) {}
}
