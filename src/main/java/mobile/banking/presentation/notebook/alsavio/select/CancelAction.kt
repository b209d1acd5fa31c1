package mobile.banking.presentation.notebook.alsavio.select

/**
 * Zero-argument callback that forwards each invocation to the onCancel function given at
 * construction.
 */
private class CancelAction(
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
