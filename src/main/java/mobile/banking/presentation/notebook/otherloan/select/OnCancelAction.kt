/*
 * Adapts the onCancel callback into a function object forwarding every call.
 */
package mobile.banking.presentation.notebook.otherloan.select

private class OnCancelAction(private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
