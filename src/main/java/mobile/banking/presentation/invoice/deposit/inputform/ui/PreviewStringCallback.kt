/*
 * No-op callback for a non-null String, which it ignores and discards.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
