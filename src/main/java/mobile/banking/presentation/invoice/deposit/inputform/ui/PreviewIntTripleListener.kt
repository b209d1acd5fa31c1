/*
 * Same function type as PreviewIntTripleAction, so either fits one parameter.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewIntTripleListener : (Int, Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int) = Unit
}
