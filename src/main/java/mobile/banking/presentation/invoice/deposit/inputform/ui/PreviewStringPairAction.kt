/*
 * No-op two-String callback; both arguments are discarded without any checks.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewStringPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
