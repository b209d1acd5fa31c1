/*
 * Singleton zero-argument function object whose call leaves everything as it was.
 */
package mobile.banking.presentation.notebook.symenex.list

internal object SymeNexListScreenPreviewDeleteAction : () -> Unit {
    override fun invoke() {
        /** no op */
    }
}
