/*
 * A callback taking Unit that does nothing when invoked.
 */
package mobile.banking.presentation.card.source.add.ui

internal object ScanCardNumberResultHandler: (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit
}
