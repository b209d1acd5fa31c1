/*
 * Singleton Boolean callback whose invoke ignores its argument and does nothing.
 */
package mobile.banking.presentation.notebook.alsavio.select

private object BooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
