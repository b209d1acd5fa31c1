/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package mobile.banking.presentation.notebook.otherloan.select

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
