/*
 * No-op Boolean callback that discards its argument and returns Unit.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
