/*
 * Wraps the SecondPinState change callback, which is RemainedTimeState under an alias, and
 * forwards every invoked value to it unchanged.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import app.ui.components.RemainedTimeState as SecondPinState

private class CardTransferConfirmScreenSecondPinStateLambda(
    private val onSecondPinStateChanged: (SecondPinState) -> Unit,
) : (SecondPinState) -> Unit {
    override fun invoke(it: SecondPinState) {
        onSecondPinStateChanged(it)
    }
}
