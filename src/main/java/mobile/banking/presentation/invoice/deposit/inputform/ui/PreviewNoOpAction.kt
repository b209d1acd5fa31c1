/*
 * No-op zero-argument action; calling it any number of times does nothing.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
