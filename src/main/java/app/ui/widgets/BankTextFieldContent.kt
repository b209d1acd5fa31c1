/*
 * Holds the inputs for a single-line text field and draws it in Content. Typed text passes through
 * a remembered CardFieldCallback wrapper before it reaches onValueChange. The decoration is handed
 * to ComposeContentLambda, which gets the same modifier, value, hint and colour along with the
 * inner text field.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import app.theme.Colors2
import app.ui.components.ComposeContentLambda
import cardedit.ui.CardFieldCallback

/**
 * Every parameter is a read-only property, so a new value or callback needs a new instance.
 */
public class BankTextFieldContent(
    val modifier: Modifier,
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val hint: String,
    val colorValue: Long
) {
    @Composable
    fun Content() {
        // Keyed on onValueChange, so the wrapper is rebuilt only when a different callback
        // instance arrives.
        val onValueChangeCallback = remember(onValueChange) { CardFieldCallback(onValueChange, 26) }
        // The theme's surface background, shaped by its small shape, is added to the caller's
        // modifier before fillMaxWidth.
        BasicTextField(
            value = value,
            onValueChange = onValueChangeCallback,
            modifier = modifier.background(
                MaterialTheme.colors.surface,
                MaterialTheme.shapes.small
            ).fillMaxWidth(),
            readOnly = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(Colors2.cursorColor),
            decorationBox = { innerTextField ->
                ComposeContentLambda(modifier, value, hint, colorValue).Content(innerTextField)
            }
        )
    }
}
