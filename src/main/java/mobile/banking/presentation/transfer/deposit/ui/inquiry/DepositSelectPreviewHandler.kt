/*
 * Deposit callback that ignores its argument, null included, and does nothing.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import mobile.banking.entity.Deposit

internal object DepositSelectPreviewHandler : (Deposit?) -> Unit {
    override fun invoke(deposit: Deposit?) {}
}
