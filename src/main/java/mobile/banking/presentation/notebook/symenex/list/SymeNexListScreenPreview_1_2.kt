/*
 * Shared no-argument callback instance; invoking it has no side effect at all.
 */
package mobile.banking.presentation.notebook.symenex.list

internal object SymeNexListScreenPreview_1_2 : () -> Unit {
    override fun invoke() {
        /**
         * no op
         */
    }
}
