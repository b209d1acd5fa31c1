package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import mobile.module.compose.widgets.JCTextField

/**
 * The kit's text field (JCTextField) in the positional shape the card-number segments call it
 * (app.loan.list.CardNumberContent). [maxLines] 0 leaves the field's default (no limit).
 */
@Composable
fun jcTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    placeholder: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    trailingIcon: (@Composable () -> Unit)?,
    contentPadding: PaddingValues,
) {
    JCTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        contentPadding = contentPadding,
    )
}
