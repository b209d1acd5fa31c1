package clicks

/**
 * A click handed on to the given action, if any (app.ui.sheet.ScreenContentLambda's cheque owner
 * status inquiry button). The kind is the merged lambda class's case number.
 */
class ClickForward(private val action: Function0<*>?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
