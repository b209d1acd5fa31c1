package app.satchel

import androidx.compose.ui.text.input.TextFieldValue
import app.satchel.details.SatchelDetailsUiModel

/**
 * Callback of the satchel details screen, bound to the model it was built with; kind selects what
 * the incoming value changes. Kind 0: the typed operation description, handed on as a copy of the
 * model to the screen's model-change callback (as the operation input section's own form does).
 */
class SatchelCallbackLambda(
    private val onModelChange: Function1<*, *>,
    private val model: SatchelDetailsUiModel,
    private val kind: Int
) : (TextFieldValue) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: TextFieldValue) {
        when (kind) {
            else -> (onModelChange as (Any?) -> Any?).invoke(model.copy(operationDescription = value))
        }
    }
}
