/*
 * Three-integer date callback that discards year, month and day, used by the preview above.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

internal object NoOpDateSelection : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {}
}
