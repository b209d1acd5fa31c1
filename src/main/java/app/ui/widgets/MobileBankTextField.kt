package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.Colors2

/**
 * The login form's single-line field (LoginTextField): the leading slot (onClearAction) and the
 * trailing slot (onFocusAction) around the input, the placeholder while the value is empty. A
 * secure field offers no copy/cut toolbar. [enable] is taken but not applied: the phone and
 * password fields leave LoginTextField's default (false) and still take input, so what it turns
 * off is told nowhere.
 */
@Composable
fun mobileBankTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    placeholder: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    brush: Brush,
    interactionSource: MutableInteractionSource,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enable: Boolean = true,
    isSecureTextField: Boolean = false,
    readOnly: Boolean = false,
    onFocusAction: @Composable () -> Unit,
    onClearAction: @Composable () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val field: @Composable () -> Unit = {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            singleLine = true,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            cursorBrush = brush,
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    onClearAction()
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        if (value.text.isEmpty()) Text(text = placeholder, color = Colors2.placeholderColor)
                        innerTextField()
                    }
                    onFocusAction()
                }
            },
        )
    }
    if (isSecureTextField) {
        CompositionLocalProvider(LocalTextToolbar provides NoCopyTextToolbar, content = field)
    } else {
        field()
    }
}

/** A text toolbar that shows nothing, so a secure field's text is not copied out. */
private object NoCopyTextToolbar : TextToolbar {
    override val status: TextToolbarStatus get() = TextToolbarStatus.Hidden
    override fun hide() {}
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {}
}
