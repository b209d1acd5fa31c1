/*
 * Adapts a commission deposit callback into a function object that forwards each selected Deposit
 * unchanged.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import mobile.banking.entity.Deposit

private class CommissionDepositChangeHandler(
    private val onCommissionDepositChanged: (Deposit) -> Unit,
) : (Deposit) -> Unit {
    override fun invoke(deposit: Deposit) = onCommissionDepositChanged(deposit)
}
