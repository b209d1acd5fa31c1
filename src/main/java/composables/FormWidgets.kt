package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography

/*
 * The form widgets the current-account opening form (cheque.deposit.sheet.OpenDepositRequestRoute)
 * is built from, written from that caller on plain Material parts.
 */

/** Whether a [Button] takes clicks. */
enum class ButtonState { Normal, Disabled }

/** A full button with its text; a Disabled one takes no click. */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    text: String,
    buttonState: ButtonState = ButtonState.Normal,
    onClick: () -> Unit,
) {
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonState == ButtonState.Normal,
    ) {
        Text(text = text)
    }
}

/**
 * A one-line text field titled [fieldName]; the keyboard's done key calls [onKeyBoardAction], and
 * an [error] text (null while the value is accepted) shows under the field.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    fieldName: String,
    value: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
    onKeyBoardAction: () -> Unit = {},
    keyboardType: KeyboardType = KeyboardType.Text,
    error: String? = null,
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(text = fieldName) },
            isError = error != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onKeyBoardAction() }),
        )
        if (error != null) {
            Text(text = error, style = RegularText2(color = MaterialTheme.colors.error))
        }
    }
}

/**
 * A checkbox with its title; a click on the title calls [onClick] (the caller opens or closes the
 * text under it, [expanded] telling which, shown by the arrow).
 */
@Composable
fun CheckboxInfo2(
    title: String,
    titleStyle: TextStyle = RegularText2(),
    checked: Boolean,
    expanded: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(
            text = title,
            style = titleStyle,
            modifier = Modifier.weight(1f).clickable(onClick = onClick),
        )
        Text(text = if (expanded) "\u25B2" else "\u25BC", style = titleStyle)
    }
}

/** The regular body text style, in [color] when one is given. */
fun RegularText2(color: Color = Color.Unspecified): TextStyle =
    TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal, color = color)

/** An 8dp vertical gap. */
@Composable
fun SpacerDimen8() {
    Spacer(modifier = Modifier.height(8.dp))
}
