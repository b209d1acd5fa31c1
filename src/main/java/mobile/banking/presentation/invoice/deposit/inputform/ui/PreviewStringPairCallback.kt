/*
 * Same function type as PreviewStringPairAction, so either fits one parameter.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewStringPairCallback : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
