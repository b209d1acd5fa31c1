/*
 * Builds the rounded, shadowed login input on top of the shared text field. Its outline depends on
 * two things: focus, which it reads from the caller's interaction source, and the error flag. Its
 * keyboard actions move focus down to the next field or clear focus. With the defaults, the field
 * is disabled, masked as secure text and shows a password keyboard, so plain or editable fields
 * must override `enabled`, `obscured` and `keyboardType`. The same interaction source is passed to
 * the inner field, which is why reading focus from it here follows the real field.
 */
package common.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.widgets.mobileBankTextField
import mob.banking.android.R
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp

@Composable
fun LoginTextField(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource,
    value: TextFieldValue,
    placeholder: String,
    imeAction: ImeAction,
    enabled: Boolean = false,
    obscured: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Password,
    brush: Brush = SolidColor(Colors2.brushColor),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusAction: @Composable () -> Unit,
    onClearAction: @Composable () -> Unit,
    // The date row of the login sheet shows a picked value the user cannot type over.
    readOnly: Boolean = false,
    // An error outlines the field in the error colour, focused or not.
    isError: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Focus is observed as Compose state, so the field recomposes and changes its border whenever
    // it gains or loses focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current

    val shape = RoundedCornerShape(PaddingDp.padding10)
    val borderWidth = Dimens.borderWidth
    // An unfocused field without an error has a transparent border of the same width. Because the
    // width never changes, the layout does not shift when focus toggles.
    val borderColor = if (isFocused)
        colorResource(R.color.login_focused_color)
    else
        Color.Transparent
    // The error colour takes priority over focus. A focused field with an error shows the error
    // colour, and an unfocused field with an error still shows it instead of transparent.
    val outlineColor = if (isError) Colors2.errorColor else borderColor

    // Modifier order matters here. The shadow is applied before the clip, so the clip does not cut
    // it off. The clip comes before the border and white background, so both follow the rounded
    // corners.
    mobileBankTextField(
        modifier = modifier
            .height(Dimens.textFieldHeight)
            .shadow(SpacingDp.spacing12, shape)
            .clip(shape)
            .border(borderWidth, outlineColor, shape)
            .background(Color.White)
            .testTag("text_field"),
        value = value,
        placeholder = placeholder,
        visualTransformation = visualTransformation,
        brush = brush,
        interactionSource = interactionSource,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
        ),
        enable = enabled,
        isSecureTextField = obscured,
        onFocusAction = onFocusAction,
        onClearAction = onClearAction,
        readOnly = readOnly,
        onValueChange = onValueChange
    )
}
