/*
 * Two-integer callback singleton that discards both arguments and changes nothing.
 */
package mobile.banking.presentation.notebook.symenex.list

internal object SymeNexListScreenPreview_1_5 : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        /**
         * no op
         */
    }
}
