/*
 * Index callback that ignores the value it receives and does nothing.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

internal object DepositIndexPreviewHandler : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
