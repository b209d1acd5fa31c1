/*
 * Function object whose invoke just calls the stored close callback, once per call.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

private class CardTransferConfirmScreenCloseLambda(
    private val onCloseButtonClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCloseButtonClicked()
    }
}
