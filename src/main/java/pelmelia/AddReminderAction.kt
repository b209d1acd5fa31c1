package pelmelia

/**
 * Written from its caller (ComposeContentLambda's add-reminder button, kind 16): a click that opens
 * the reminder upsert screen with no reminder, that is, for a new one.
 */
class AddReminderAction(private val onAddChequeRequest: Function1<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onAddChequeRequest as (Any?) -> Any?).invoke(null)
    }
}
