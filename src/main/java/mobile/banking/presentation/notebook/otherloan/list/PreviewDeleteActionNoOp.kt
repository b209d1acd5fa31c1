package mobile.banking.presentation.notebook.otherloan.list

/**
 * Empty delete action, so previews can render the button.
 */
private object PreviewDeleteActionNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally empty for preview callbacks
    }
}
