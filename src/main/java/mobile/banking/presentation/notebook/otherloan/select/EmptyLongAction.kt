/*
 * Singleton Long callback that ignores its argument and does nothing.
 */
package mobile.banking.presentation.notebook.otherloan.select

private object EmptyLongAction : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
