/*
 * No-op callback for a nullable Deposit; null and values are ignored alike.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

import mobile.banking.entity.Deposit

private object PreviewDepositCallback : (Deposit?) -> Unit {
    override fun invoke(deposit: Deposit?) = Unit
}
