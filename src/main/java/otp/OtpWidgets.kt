package otp

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView

/**
 * The login OTP screen's widgets (InvoiceScreenLambda kind 3), written from that caller.
 */

/** The screen's header: the login logo, as the login screen shows it. */
@Composable
fun OtpHeader(modifier: Modifier = Modifier) {
    JCLoginTitleLogoImageView(modifier)
}

/**
 * The code field: one line of [keyboardType] input; [label] is shown above the code when not empty,
 * [placeholder] while the code is empty, [trailingIcon] after it. Edits go to [onValueChange] while
 * [enabled].
 */
@Composable
fun OtpTextField(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    value: TextFieldValue,
    label: String,
    imeAction: ImeAction,
    enabled: Boolean,
    keyboardType: KeyboardType = KeyboardType.Number,
    cursorBrush: Brush,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) {
                    if (label.isNotEmpty()) Text(text = label)
                    if (value.text.isEmpty()) placeholder?.invoke()
                    innerTextField()
                }
                trailingIcon?.invoke()
            }
        },
    )
}

/** The verify button: [text], clickable while [enabled]; [icon] is drawn before the text when given. */
@Composable
fun OtpButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    icon: (@Composable () -> Unit)?,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        icon?.invoke()
        Text(text = text)
    }
}
