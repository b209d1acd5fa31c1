/*
 * Renders a login input as a thin wrapper around JCMobileBankTextField that fixes the height,
 * rounded shadow, white background and test tag, and adds a border that appears only while the
 * field has focus. The caller owns the text value and the interaction source, and receives every
 * edit through onValueChange. The keyboard action key either clears focus or moves it to the next
 * field, depending on the imeAction the caller passes.
 */
package mobile.banking.presentation.account.login.ui.composables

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
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCMobileBankTextField

/**
 * Keyboard type defaults to Password, so callers of plain text fields must pass a type explicitly.
 */
@Composable
fun LoginTextField(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource,
    value: TextFieldValue,
    placeholder: String,
    imeAction: ImeAction,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Password,
    cursorColor: Brush = SolidColor(MobileBankColors.acceptColor),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Focus is read from the caller's interaction source, and the same source is passed down to
    // the text field, so the border tracks the field's real focus state.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Captured here because the keyboard action lambdas below run outside composition and cannot
    // read the composition local themselves.
    val focusManager = LocalFocusManager.current

    // The shadow, clip and border all use the same large-radius rounded shape, so their outlines
    // match. When unfocused, the border stays at its full width but is transparent, so focusing
    // changes only its colour and not the field's size. Of the two keyboard actions, only the one
    // matching imeAction fires: Done clears focus and Next moves focus forward.
    JCMobileBankTextField(
        modifier = modifier
            .height(MobileBankWidgetSizes.loginTextFieldHeight)
            .shadow(MobileBankElevation.highElevation, RoundedCornerShape(MobileBankRadius.largeRadius))
            .clip(RoundedCornerShape(MobileBankRadius.largeRadius))
            .border(MobileBankWidgetSizes.borderWidthMedium, if (isFocused) colorResource(R.color.login_focused_color) else Color.Transparent,
                RoundedCornerShape(MobileBankRadius.largeRadius))
            .background(Color.White)
            .testTag("text_field"),
        value = value,
        placeholderText = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions
            .Default
            .copy(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        cursorBrush = cursorColor,
        readOnly = readOnly,
        enabled = enabled,
        onValueChange = onValueChange
    )
}

//region [[--- Previews ---]]
@Preview
@Composable
private fun LoginTextFieldPreview() {
    // A fresh interaction source never reports focus, so the preview always shows the unfocused,
    // transparent border.
    LoginTextField(
        interactionSource = MutableInteractionSource(),
        value = TextFieldValue("sampleuser"),
        placeholder = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc",
        imeAction = ImeAction.Next,
        onValueChange = {}
    )
}
