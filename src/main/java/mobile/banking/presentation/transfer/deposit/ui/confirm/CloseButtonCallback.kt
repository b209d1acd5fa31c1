/*
 * Wraps a close-button handler as a function object that forwards each invocation to it unchanged.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm

private class CloseButtonCallback(
    private val onCloseButtonClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseButtonClicked()
    }
}
