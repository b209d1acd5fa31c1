/*
 * A callback that takes a Long, ignores it and changes no state.
 */
package mobile.banking.presentation.notebook.otherloan.list

private object LannoRaListScreenLongCallback : (Long) -> Unit {
    override fun invoke(value: Long) {
        // no-op default callback
    }
}
