/*
 * Singleton Deposit callback that receives a deposit and does nothing with it.
 */
package mobile.banking.presentation.notebook.alsavio.select

import mobile.banking.entity.Deposit

private object DepositPreviewHandler : (Deposit) -> Unit {
    override fun invoke(it: Deposit) {}
}
