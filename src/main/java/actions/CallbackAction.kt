package actions

/**
 * Written from its callers: a click that hands on to [callback]. Kind 17 (the empty cheque reminder
 * list's add button) reports no item, which opens the reminder upsert screen for a new reminder;
 * kind 28 (the report filter sheet's show button) runs its no-argument callback.
 */
class CallbackAction(private val callback: Function<Unit>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            28 -> (callback as () -> Unit)()
            else -> (callback as (Any?) -> Unit)(null)
        }
    }
}
