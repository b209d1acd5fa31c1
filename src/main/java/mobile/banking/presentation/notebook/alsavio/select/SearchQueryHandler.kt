/*
 * Singleton String callback that receives a search query and discards it.
 */
package mobile.banking.presentation.notebook.alsavio.select

private object SearchQueryHandler : (String) -> Unit {
    override fun invoke(query: String) {}
}
