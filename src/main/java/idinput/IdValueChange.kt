package idinput

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The identification code field's change, handed to the screen's action (app.ui.sheet.ScreenContentLambda's
 * cheque owner status inquiry). The kind is the merged lambda class's case number.
 */
class IdValueChange(private val onAction: Function1<*, *>, private val kind: Int) : (TextFieldValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: TextFieldValue) {
        (onAction as (Any?) -> Any?).invoke(value)
    }
}
