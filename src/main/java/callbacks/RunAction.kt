package callbacks

/**
 * A click that runs the given action, if any (app.ui.sheet.ScreenContentLambda kind 2's OK button:
 * the card activation request's confirm). The kind is the merged lambda class's case number.
 */
class RunAction(private val action: Function0<*>?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
