/*
 * Singleton Long callback that accepts an id and discards it without effect.
 */
package mobile.banking.presentation.notebook.alsavio.select

private object ChangedIdHandler : (Long) -> Unit {
    override fun invoke(id: Long) {}
}
