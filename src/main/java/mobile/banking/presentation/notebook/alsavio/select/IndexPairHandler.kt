/*
 * Singleton callback taking a from and to index pair and ignoring both.
 */
package mobile.banking.presentation.notebook.alsavio.select

private object IndexPairHandler : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {}
}
