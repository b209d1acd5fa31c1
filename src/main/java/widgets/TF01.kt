package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.Colors2
import app.theme.TextStyles

/**
 * Single-line text field with no frame of its own (JCAccountConverter's input): the text and the
 * cursor in [mainColor], the [hint] shown while the field is empty, every edit handed to
 * [onValueChanged].
 */
@Composable
fun TF01(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    mainColor: Color,
    hint: String,
    fontWeight: FontWeight = FontWeight.Normal,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChanged: (TextFieldValue) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier,
        textStyle = TextStyles.body.copy(color = mainColor, fontWeight = fontWeight),
        keyboardOptions = keyboardOptions,
        singleLine = true,
        cursorBrush = SolidColor(mainColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                if (value.text.isEmpty()) {
                    Text(text = hint, style = TextStyles.body.copy(color = Colors2.hint, fontWeight = fontWeight))
                }
                innerTextField()
            }
        },
    )
}
