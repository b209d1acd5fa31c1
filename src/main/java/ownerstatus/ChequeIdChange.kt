package ownerstatus

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The cheque id field's change, handed to the screen's click handler (app.ui.sheet.ScreenContentLambda's
 * cheque owner status inquiry). The field's value before the change and the focus manager are kept
 * as the screen passes them. The kind is the merged lambda class's case number.
 */
class ChequeIdChange(
    private val onClick: Function1<*, *>,
    private val chequeId: TextFieldValue,
    private val focusManager: FocusManager?,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: TextFieldValue) {
        (onClick as (Any?) -> Any?).invoke(value)
    }
}
