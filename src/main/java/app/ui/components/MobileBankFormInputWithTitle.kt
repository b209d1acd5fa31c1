/*
 * Lays out a titled text input, with a centred title above a full-width, rounded, bordered text
 * field. The caller owns the TextFieldValue and receives every edit through onValueChanged. The
 * function derives a sizing modifier, keyboard options and keyboard actions from its parameters.
 * It passes these, together with colours, alignment, padding and the optional leading and trailing
 * slots, to the shared text field widget. The only state read here is the current focus manager.
 */
@file:JvmName("MobileBankFormInputWithTitle")
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.compose.screens.FocusKeyboardActions
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField

/**
 * The names are taken as they stand: titleColor is used as the title's font size, and
 * inputBackgroundColor as the input's font size. The default keyboard type is Password, and the
 * default padding is zero on both axes.
 */
@Composable
fun FormInputWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    titleColor: TextUnit = MobileBankTextSizes.extraLarge,
    labelColor: Color = Colors2.labelColor,
    value: TextFieldValue,
    backgroundColor: Color = MaterialTheme.colors.surface,
    hint: String = "",
    height: Dp? = Dimens.textFieldHeight,
    minHeight: Dp = Dp.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    inputTextColor: Color = Colors2.valueColor,
    inputBackgroundColor: TextUnit = MobileBankTextSizes.extraLarge,
    alignment: Alignment = Alignment.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardType: KeyboardType = KeyboardType.Password,
    imeAction: ImeAction = ImeAction.Default,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onValueChanged: (TextFieldValue) -> Unit
) {
    // The focus manager is read during composition and passed to both keyboard actions below.
    val focusManager = LocalFocusManager.current

    // The column centres the title horizontally over the field and centres the pair vertically
    // within the given modifier's bounds.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // labelColor sets the title's text colour, and the bottom padding sets the gap between the
        // title and the field.
        TitleText(
            modifier = Modifier.padding(bottom = DimenDp.dimen10Alt),
            text = title,
            textColor = labelColor,
            fontSize = titleColor
        )
        // A null height becomes Dp.Unspecified, so the height modifier has no effect and the field
        // sizes to its content. minHeight then acts as a floor; its default is Unspecified, which
        // sets no floor. The clip and the border use the same rounded shape, so the clipped
        // content matches the drawn outline.
        val newModifier = Modifier
            .fillMaxWidth()
            .height(height ?: Dp.Unspecified)
            .defaultMinSize(minHeight = minHeight)
            .clip(RoundedCornerShape(PaddingDp.padding8))
            .border(Dimens.borderWidth, Colors2.borderColor, RoundedCornerShape(PaddingDp.padding8))
        // The input's keyboard is configured only from keyboardType and imeAction.
        val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)
        // The Done and Next IME actions each get a FocusKeyboardActions built from the same focus
        // manager, with a different integer argument.
        val keyboardActions = KeyboardActions(
            onDone = FocusKeyboardActions(focusManager, 11),
            onNext = FocusKeyboardActions(focusManager, 12)
        )
        // The text is never stored here: the field shows `value` and reports edits through
        // onValueChanged. The caller must pass the updated value back for typing to appear.
        // enabled, readOnly and singleLine are passed through unchanged.
        mobileBankTextField(
            modifier = newModifier,
            value = value,
            textColor = inputTextColor,
            leadingIcon = leadingContent,
            trailingIcon = trailingContent,
            placeholderText = hint,
            backgroundColor = backgroundColor,
            visualTransformation = visualTransformation,
            textAlign = textAlign,
            decorationBoxAlignment = verticalAlignment,
            fontSize = inputBackgroundColor,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            contentAlignment = alignment,
            enabled = enabled,
            readOnly = readOnly,
            contentPadding = contentPadding,
            onValueChange = onValueChanged
        )
    }
}
