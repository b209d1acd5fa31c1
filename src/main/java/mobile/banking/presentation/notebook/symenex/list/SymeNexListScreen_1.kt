/*
 * Boolean-taking callback singleton that ignores its flag and returns at once.
 */
package mobile.banking.presentation.notebook.symenex.list

internal object SymeNexListScreen_1 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        /**
         * no op
         */
    }

}
