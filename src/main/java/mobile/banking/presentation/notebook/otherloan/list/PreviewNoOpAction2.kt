/*
 * A no-argument callback that has no effect when it is invoked.
 */
package mobile.banking.presentation.notebook.otherloan.list

private object PreviewNoOpAction2 : () -> Unit {
    override fun invoke() {
        // Preview no-op callback
    }
}
