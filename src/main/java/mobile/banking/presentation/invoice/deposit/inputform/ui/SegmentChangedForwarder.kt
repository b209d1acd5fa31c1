/*
 * Int callback that hands each segment value unchanged to the wrapped callback, with no filtering.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private class SegmentChangedForwarder(
    private val onSelectedSegmentChanged: (selected: Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(segment: Int) {
        onSelectedSegmentChanged(segment)
    }
}
