package actions

/**
 * Written from its caller (the empty cheque reminder list's add button, kind 17): a click that
 * reports no item to [callback], which opens the reminder upsert screen for a new reminder.
 */
class CallbackAction(private val callback: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(null)
    }
}
