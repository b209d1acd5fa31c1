/*
 * No-op Int callback; any value, including negatives, is simply discarded.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
