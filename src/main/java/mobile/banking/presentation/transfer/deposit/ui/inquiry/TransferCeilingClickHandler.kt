/*
 * Click handler that forwards each transfer ceiling click to the stored callback.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

private class TransferCeilingClickHandler(
    private val onTransferCeilingClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onTransferCeilingClicked()
}
