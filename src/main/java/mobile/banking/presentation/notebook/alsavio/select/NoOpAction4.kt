/*
 * Singleton zero-argument callback that performs no work when it is invoked.
 */
package mobile.banking.presentation.notebook.alsavio.select

private object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
