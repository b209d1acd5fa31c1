package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The form input with its side slots named startText / endText (the card print request's postal
 * code field passes them so): the same field, the two slots being its leading and trailing content.
 */
@Composable
fun FormInputWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    startText: (@Composable () -> Unit)?,
    endText: (@Composable () -> Unit)?,
    value: TextFieldValue,
    keyboardType: KeyboardType = KeyboardType.Password,
    onValueChanged: (TextFieldValue) -> Unit
) {
    FormInputWithTitle(
        modifier = modifier,
        title = title,
        leadingContent = startText,
        trailingContent = endText,
        value = value,
        keyboardType = keyboardType,
        onValueChanged = onValueChanged
    )
}
