package otp

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The code field's change, handed to the screen's click handler (app.ui.sheet.ScreenContentLambda
 * kind 2: the card activation code). The kind is the merged lambda class's case number.
 */
class OtpChange(private val onClick: Function1<*, *>, private val kind: Int) : (TextFieldValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: TextFieldValue) {
        (onClick as (Any?) -> Any?).invoke(value)
    }
}
