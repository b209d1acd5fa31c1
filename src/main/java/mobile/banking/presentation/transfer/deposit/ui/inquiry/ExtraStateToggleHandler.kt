/*
 * Function object that just calls the stored extra-state toggle callback when invoked.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

private class ExtraStateToggleHandler(
    private val onToggleExtraStateView: () -> Unit,
) : () -> Unit {
    override fun invoke() = onToggleExtraStateView()
}
