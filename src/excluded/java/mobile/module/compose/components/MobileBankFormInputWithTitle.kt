package mobile.module.compose.components

import android.annotation.SuppressLint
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Password
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

/**
 * A titled text field whose keyboard Done and Next keys move focus before the optional callbacks
 * run, so a callback sees the new focus state. keyboardType defaults to Password, so callers that
 * want ordinary text must pass another type.
 */
@Composable
fun JCMobileBankFormInputWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    titleFontSize: TextUnit = MobileBankTextSizes.extraLarge,
    titleColor: Color = MobileBankColors.dimGray,
    value: TextFieldValue,
    placeHolder: String = "",
    textFieldHeight: Dp? = MobileBankWidgetSizes.editTextDefaultHeight,
    textFieldMinHeight: Dp = Dp.Unspecified,
    textFieldAlign: TextAlign = TextAlign.Center,
    textFieldColor: Color = MobileBankColors.valueColor,
    textFieldFontSize: TextUnit = MobileBankTextSizes.extraLarge,
    contentAlignment: Alignment = Alignment.Center,
    decorationBoxAlignment: Alignment.Vertical = Alignment.CenterVertically,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardType: KeyboardType = KeyboardType.Password,
    imeAction: ImeAction = ImeAction.Default,
    singleLine: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    onDoneAction: (() -> Unit)? = null,
    onNextAction: (() -> Unit)? = null,
    onValueChanged: (TextFieldValue) -> Unit
) {

    // The focus manager is read once here, in composition, because the keyboard action lambdas run
    // outside composition and cannot read the composition local themselves.
    val focusManager = LocalFocusManager.current
    // The title and field are centred horizontally, but the field fills the full width, so
    // centring only affects a title narrower than the column. The caller's modifier goes on the
    // Column, not on the field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The bottom padding on the title is the only gap between the title and the field. The
        // Column's centred arrangement adds no spacing of its own.
        TitleText(
            modifier = Modifier
                .padding(bottom = MobileBankPaddings.internalWidgetsPadding),
            text = title,
            textColor = titleColor,
            fontSize = titleFontSize
        )

        // Height and minimum height stack: a null textFieldHeight becomes Dp.Unspecified, so the
        // fixed height is dropped and the field can grow from textFieldMinHeight. With the default
        // editTextDefaultHeight the fixed height wins, and a larger minimum has no effect.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(textFieldHeight ?: Dp.Unspecified)
                .defaultMinSize(minHeight = textFieldMinHeight)
                .border(
                    width = MobileBankWidgetSizes.borderWidthDefault,
                    color = MobileBankColors.strokeColor,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                ),
            value = value,
            textColor = textFieldColor,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            placeholderText = placeHolder,
            visualTransformation = visualTransformation,
            textAlign = textFieldAlign,
            decorationBoxAlignment = decorationBoxAlignment,
            fontSize = textFieldFontSize,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = KeyboardActions(
                onDone = {
                    // Done closes the input by dropping focus
                    focusManager.clearFocus()
                    onDoneAction?.invoke()
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                    onNextAction?.invoke()
                }
            ),
            contentAlignment = contentAlignment,
            singleLine = singleLine,
            contentPadding = contentPadding,
            onValueChange = { text ->
                onValueChanged(text)
            }
        )

    }

}

/**
 * Preview only. The lint suppressions cover state created in the preview without remember, which
 * is acceptable because preview state is never kept between recompositions.
 */
@SuppressLint("UnrememberedMutableState", "UnrememberedMutableInteractionSource")
@Composable
@Preview
@PreviewLightDark
@PreviewScreenSizes
private fun JCMobileBankFormInputWithTitlePreview() {
    // The theme wrapper is needed so that the theme-dependent values resolve in the light and dark
    // preview variants.
    MobileBankTheme {
        // The sample value is fixed and onValueChanged ignores input, so typing in interactive
        // preview changes nothing. PasswordVisualTransformation masks the eight characters while
        // the stored text stays unmasked.
        JCMobileBankFormInputWithTitle(
            modifier = Modifier.padding(MobileBankPaddings.standardPadding),
            value = TextFieldValue(text = "12345679"),
            onValueChanged = {},
            leadingIcon = {
                Icon(
                    modifier = Modifier.padding(start = 32.dp),
                    imageVector = Icons.Default.Password,
                    contentDescription = null,
                    tint = MobileBankColors.dimGray
                )
            },
            trailingIcon = {
                JCMobileCircleButtonLoading(
                    imageVector = Icons.Default.RemoveRedEye
                )
            },
            title = "Enter your username:",
            titleFontSize = MobileBankTextSizes.xExtraLarge,
            visualTransformation = PasswordVisualTransformation(),
            textFieldFontSize = MobileBankTextSizes.defaultLarge,
            decorationBoxAlignment = Alignment.CenterVertically
        )
    }
}
