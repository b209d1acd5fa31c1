/*
 * Result handler that accepts a Unit result and does nothing with it.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

private object OwnerShebaInformationHandled : (Unit) -> Unit {
    override fun invoke(result: Unit) = Unit
}
