package forward

/**
 * A submit click that hands the form's model to the screen's action (app.ui.sheet.ScreenContentLambda
 * kind 0: the cheque reminder filter's show button sends the filter model). The kind is the merged
 * lambda class's case number.
 */
class SubmitAction(private val kind: Int, private val onAction: Function1<*, *>, private val model: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?).invoke(model)
    }
}
