/*
 * A callback that takes a Boolean, ignores it and has no effect.
 */
package mobile.banking.presentation.notebook.otherloan.list

private object LannoRaListScreenBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op default callback
    }
}
