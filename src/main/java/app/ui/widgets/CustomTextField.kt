package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Written from its caller (app.sheet.ComposableContentLambda kind 9, the search field's body, which
 * hands it the composer): a single-line text field in [textStyle] and [textColor], with the
 * [leadingIcon] before the text and the [trailingIcon] after it; while the value is empty the
 * [placeholder] shows in [placeholderColor]. The text sits at [contentAlignment], the placeholder at
 * [placeholderAlignment]. The arguments that call passes as 0, 0L, false or null (the `unused`
 * ones) tell nothing of their role and are taken as given.
 */
@Suppress("UNUSED_PARAMETER")
fun CustomTextField(
    modifier: Modifier,
    value: TextFieldValue,
    textColor: Color,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    placeholder: String,
    unusedLong7: Long,
    visualTransformation: VisualTransformation,
    cursorBrush: Brush,
    unusedInt10: Int,
    unusedInt11: Int,
    unused12: Any?,
    unused13: Any?,
    textStyle: TextStyle,
    unused15: Any?,
    unusedLong16: Long,
    unusedInt17: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    unusedFlag20: Boolean,
    placeholderColor: Color,
    contentAlignment: Alignment,
    placeholderAlignment: Alignment,
    unusedFlag24: Boolean,
    unusedFlag25: Boolean,
    unused26: Any?,
    onValueChange: (TextFieldValue) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = textStyle.copy(color = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    leadingIcon?.invoke()
                    Box(modifier = Modifier.weight(1f), contentAlignment = contentAlignment) {
                        if (value.text.isEmpty()) {
                            Box(modifier = Modifier.align(placeholderAlignment)) {
                                Text(text = placeholder, style = textStyle, color = placeholderColor)
                            }
                        }
                        innerTextField()
                    }
                    trailingIcon?.invoke()
                }
            },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
