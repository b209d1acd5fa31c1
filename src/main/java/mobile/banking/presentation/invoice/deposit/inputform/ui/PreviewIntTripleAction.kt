/*
 * No-op callback taking three Ints, all discarded without any checks.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewIntTripleAction : (Int, Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int) = Unit
}
