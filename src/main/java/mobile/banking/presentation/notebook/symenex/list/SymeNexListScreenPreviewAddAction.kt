/*
 * Singleton zero-argument callback that returns at once and changes no state.
 */
package mobile.banking.presentation.notebook.symenex.list

internal object SymeNexListScreenPreviewAddAction : () -> Unit {
    override fun invoke() {
        /** no op */
    }
}
