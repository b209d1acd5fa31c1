package app.ui.widgets

/** A button's click that runs [action] ([kind] names the button's place). */
class ClickAction(
    private val action: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
