package mobile.banking.presentation.notebook.otherloan.list

/**
 * Empty add action, so previews can render the button.
 */
private object PreviewAddActionNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally empty for preview callbacks
    }
}
