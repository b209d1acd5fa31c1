/*
 * Callback object taking a Long that discards the number and does nothing.
 */
package mobile.banking.presentation.notebook.symenex.list

internal object SymeNexListScreen_2 : (Long) -> Unit {
    override fun invoke(it: Long) {
        /**
         * no op
         */
    }

}
