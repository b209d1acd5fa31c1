/*
 * Passes each selected segment index through to the callback exactly as given, with no range
 * check.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

private class SelectedSegmentChangeHandler(
    private val onSelectedSegmentChanged: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) = onSelectedSegmentChanged(index)
}
