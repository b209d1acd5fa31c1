/*
 * Builds the app's main action buttons as Compose functions, and each button ends in Material's
 * Button with the theme's default corner radius and padding. The variants differ in how a loading
 * flag swaps the label for a progress indicator and in whether loading or a disabled flag blocks
 * clicks. OutlinedOkButton delegates to OkButton. The loading and icon variants share the flat
 * elevation from mobileBankButtonElevation and wrap onClick so that the soft keyboard closes
 * before the caller's handler runs. Preview functions render sample states, and the last function
 * lets callers that pass packed colours, a composer and a defaults bit mask reach
 * OkButtonWithLoading.
 */
@file:JvmName("ButtonKt")
package mobile.module.compose.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.NoRippleInteractionSource

/**
 * Plain button. Only the enabled background is overridden, so the disabled background and content
 * colours keep the library's theme defaults. The label always uses buttonTextColor, even when
 * enabled is false. A non-default fontSize or a non-null fontWeight overrides textStyle, while
 * TextUnit.Unspecified and null leave the style's own values.
 */
@Composable
fun OkButton(
    modifier: Modifier,
    buttonText: String,
    backgroundColor: Color,
    buttonTextColor: Color = Color.White,
    fontSize: TextUnit = TextUnit.Unspecified,
    border: BorderStroke? = null,
    fontWeight: FontWeight? = null,
    contentPadding: PaddingValues = PaddingValues(MobileBankPaddings.buttonPaddingValues),
    onClick: () -> Unit,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    interactionSource: MutableInteractionSource = NoRippleInteractionSource()
) {
    val shape: Shape = RoundedCornerShape(size = MobileBankRadius.defaultRadius)
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // TextDirection.Content makes the paragraph direction follow the label's own characters
        // and fall back to the layout direction. This lets a right-to-left label read correctly
        // inside a left-to-right screen, and the reverse.
        Text(
            text = buttonText,
            color = buttonTextColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = textStyle.copy(textDirection = TextDirection.Content),
        )
    }
}


/**
 * Outlined look with a white fill by default. The border's default is drawn in buttonTextColor at
 * the theme border width, because a default value may read an earlier parameter. Passing border =
 * null drops the outline. The fontSize, fontWeight, contentPadding and enabled parameters keep
 * OkButton's defaults.
 */
@Composable
fun OutlinedOkButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = Color.White,
    buttonTextColor: Color,
    border: BorderStroke? = BorderStroke(MobileBankWidgetSizes.borderWidth, buttonTextColor),
    interactionSource: MutableInteractionSource = NoRippleInteractionSource(),
    textStyle: TextStyle = MaterialTheme.typography.button,
    onClick: () -> Unit,
) {
    // remember is keyed on onClick, so the same wrapper lambda survives recompositions until the
    // caller passes a different onClick instance, and then a new wrapper is built around it.
    OkButton(
        modifier = modifier,
        buttonText = text,
        backgroundColor = backgroundColor,
        buttonTextColor = buttonTextColor,
        border = border,
        onClick = remember(onClick) { { onClick() } },
        textStyle = textStyle,
        interactionSource = interactionSource
    )
}

/**
 * Only text, buttonTextColor and onClick are given, so this shows the default white fill with a
 * grey outline.
 */
@Preview(name = "OutlinedOkButton", showBackground = true)
@Composable()
private fun OutlinedOkButtonPreview() {
    OutlinedOkButton(
        modifier = Modifier.fillMaxWidth(),
        text = "OutlinedOkButtonPreview",
        buttonTextColor = Color.Gray,
        onClick = { }
    )
}

/**
 * This loading variant blocks clicks: isLoading both disables the Button and replaces the label
 * with the waiting string followed by a 30 dp spinner, placed side by side in the Button's row
 * content. Text and spinner are always white. No disabled background is set, so while loading the
 * fill comes from the library's disabled default rather than from backgroundColor.
 */
@Composable
fun OkButtonWithLoadingHasDisable(
    modifier: Modifier,
    buttonText: String,
    backgroundColor: Color,
    onClick: () -> Unit,
    isLoading: Boolean = false,
) {
    val shape: Shape = RoundedCornerShape(size = MobileBankRadius.defaultRadius)
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )
    val color: Color = Color.White
    Button(
        onClick = onClick,
        modifier = modifier,
        // the button is disabled while loading
        enabled = !isLoading,
        shape = shape,
        colors = colors
    ) {
        if (isLoading) {
            Text(
                text = stringResource(id = R.string.waiting_message),
                color = color,
                textAlign = TextAlign.Right
            )
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = color,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = buttonText,
                color = color
            )
        }
    }
}

/**
 * isLoading is true, so the preview shows the disabled waiting state rather than the given button
 * text.
 */
@Preview(name = "Ok button with Loading", showBackground = true)
@Composable
private fun OkButtonWithLoadingHasDisablePreview() {
    OkButtonWithLoadingHasDisable(
        modifier = Modifier
            .fillMaxWidth()
            .height(MobileBankWidgetSizes.buttonDefaultHeight),
        buttonText = "OkButtonWithLoadingHasDisable",
        backgroundColor = MobileBankColors.acceptColor,
        onClick = { },
        isLoading = true
    )
}

/**
 * Keeps being enabled apart from being clickable. isEnabled drives the faded colour and whether
 * the loading content can appear. The Button accepts clicks when either isEnabled or
 * isAlwaysClickable is true. Unlike OkButtonWithLoadingHasDisable, isLoading alone never blocks
 * clicks.
 */
@Composable
fun OkButtonWithLoading(
    modifier: Modifier,
    buttonText: String,
    backgroundColor: Color,
    buttonTextColor: Color = Color.White,
    onClick: () -> Unit,
    shape: Shape = RoundedCornerShape(size = MobileBankRadius.defaultRadius),
    interactionSource: NoRippleInteractionSource = NoRippleInteractionSource(),
    elevation: ButtonElevation? = mobileBankButtonElevation(),

    indicatorColor: Color = Color.White,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    isAlwaysClickable: Boolean = false
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Example: isEnabled = false with isAlwaysClickable = true gives isClickable = true, so the
    // button looks faded but still fires onClick. When both are false, the Button is disabled.
    val isClickable = isAlwaysClickable || isEnabled
    val contentPadding: PaddingValues = PaddingValues(MobileBankPaddings.buttonPaddingValues)
    // Both colours set alpha to 0.3 rather than scaling it, so a faded button looks the same
    // whether the Button is truly disabled or only drawn as not enabled while isAlwaysClickable
    // keeps it live. For example, an opaque colour and one at alpha 0.5 both end at 0.3.
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = if (!isEnabled) backgroundColor.copy(alpha = 0.3f) else backgroundColor,
        disabledBackgroundColor = backgroundColor.copy(alpha = 0.3f)
    )

    // Hides the soft keyboard and then runs onClick. When no keyboard controller is available the
    // value is null, and only onClick runs. The remember is keyed on both values, so a new onClick
    // or controller rebuilds the handler instead of keeping a stale one.
    val clickWithKeyboardHideHandler = remember(softwareKeyboardController, onClick) {{
        softwareKeyboardController?.hide()
        onClick()
    }}

    Button(
        onClick = clickWithKeyboardHideHandler,
        modifier = modifier,
        enabled = isClickable,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = null,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // The waiting content needs both flags. With isLoading true and isEnabled false, the
        // normal button text shows instead.
        if (isLoading && isEnabled) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The spinner is pinned to the start edge and centred vertically. The waiting text
                // is centred on the whole row on its own, so its position does not depend on the
                // spinner's size.
                val (progressIndicatorRef, waitingTextRef) = createRefs()
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(MobileBankWidgetSizes.okButtonProgressIndicator)
                        .constrainAs(progressIndicatorRef) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                    color = indicatorColor,
                    strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke
                )
                Text(
                    text = stringResource(id = R.string.waiting_message),
                    color = buttonTextColor,
                    modifier = Modifier.constrainAs(waitingTextRef) { centerTo(parent) }
                )
            }

        } else {
            Text(
                text = buttonText,
                color = buttonTextColor
            )
        }
    }
}

/**
 * While isLoading is true, the label is replaced by a centred spinner with no text. Clicks are
 * governed only by isEnabled, so a loading button stays clickable unless the caller also disables
 * it. The enabled fill is backgroundColor as given, and the disabled fill is the same colour at
 * alpha 0.3.
 */
@Composable
fun OkButtonWithCenterLoading(
    modifier: Modifier = Modifier,
    buttonText: String,
    shape: Shape = RoundedCornerShape(size = MobileBankRadius.defaultRadius),
    textColor: Color = Color.White,
    backgroundColor: Color,
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    indicatorColor: Color,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    interactionSource: MutableInteractionSource = NoRippleInteractionSource(),
    onClick: () -> Unit
) {
    val contentPadding = PaddingValues(MobileBankPaddings.buttonPaddingValues)

    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = backgroundColor.copy(alpha = .3f)
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = null,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The test tag lets UI tests find the spinner by the string loading_of_button.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(MobileBankWidgetSizes.okButtonProgressIndicator)
                        .testTag("loading_of_button"),
                    color = indicatorColor,
                    strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke
                )
            }

        } else {
            Text(
                text = buttonText,
                color = textColor
            )
        }
    }
}


/**
 * Follows the same click, colour, keyboard-hiding and loading rules as OkButtonWithLoading. Only
 * the idle content differs: it adds an optional icon and styles the label with buttonTextStyle,
 * whose default is the theme's button style at MobileBankTextSizes.medium. The waiting text does
 * not use buttonTextStyle.
 */
@Composable
fun OkButtonWithIcon(
    modifier: Modifier,
    buttonText: String,
    buttonIcon: Painter? = null,
    buttonTextStyle: TextStyle = MaterialTheme.typography.button.copy(fontSize = MobileBankTextSizes.medium),
    useIconColorFilter: Boolean = true,
    backgroundColor: Color,
    buttonTextColor: Color = Color.White,
    onClick: () -> Unit,
    shape: Shape = RoundedCornerShape(size = MobileBankRadius.defaultRadius),
    interactionSource: NoRippleInteractionSource = NoRippleInteractionSource(),
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    indicatorColor: Color = Color.White,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    isAlwaysClickable: Boolean = false
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val isClickable = isAlwaysClickable || isEnabled
    val contentPadding: PaddingValues = PaddingValues(MobileBankPaddings.buttonPaddingValues)
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = if (!isEnabled) backgroundColor.copy(alpha = 0.3f) else backgroundColor,
        disabledBackgroundColor = backgroundColor.copy(alpha = 0.3f)
    )

    val clickWithKeyboardHideHandler = remember(softwareKeyboardController, onClick) {{
        softwareKeyboardController?.hide()
        onClick()
    }}

    Button(
        onClick = clickWithKeyboardHideHandler,
        modifier = modifier,
        enabled = isClickable,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = null,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        if (isLoading && isEnabled) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                val (progressIndicatorRef, waitingTextRef) = createRefs()
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(MobileBankWidgetSizes.okButtonProgressIndicator)
                        .constrainAs(progressIndicatorRef) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                    color = indicatorColor,
                    strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke
                )
                Text(
                    text = stringResource(id = R.string.waiting_message),
                    color = buttonTextColor,
                    modifier = Modifier.constrainAs(waitingTextRef) { centerTo(parent) }
                )
            }

        } else {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The label is centred on the full row and the icon hangs off the label's start
                // edge, so adding or removing an icon does not shift the text.
                val (iconRef, textRef) = createRefs()
                if (buttonIcon != null) {
                    // With useIconColorFilter set, the icon is tinted in buttonTextColor to match
                    // the label; when it is false, the painter's own colours are drawn.
                    // end.linkTo(textRef.start) follows the layout direction, so the icon sits
                    // left of the text in left-to-right layouts and right of it in right-to-left
                    // ones.
                    Image(
                        painter = buttonIcon,
                        contentDescription = null,
                        colorFilter = if (useIconColorFilter) ColorFilter.tint(buttonTextColor) else null,
                        modifier = Modifier.constrainAs(iconRef) {
                            end.linkTo(textRef.start)
                            centerVerticallyTo(parent)
                        }
                    )
                }
                Text(
                    text = buttonText,
                    color = buttonTextColor,
                    style = buttonTextStyle,
                    modifier = Modifier.constrainAs(textRef) { centerTo(parent) }
                )
            }
        }
    }
}

/**
 * Zero for the default, pressed, hovered and focused states removes the Button's shadow and its
 * lift on press; the disabled elevation keeps the library default. This is the default elevation
 * for the loading and icon variants. OkButton, OutlinedOkButton and OkButtonWithLoadingHasDisable
 * pass no elevation and keep the library's own.
 */
@Composable
fun mobileBankButtonElevation(): ButtonElevation = ButtonDefaults.elevation(
    defaultElevation = 0.dp,
    pressedElevation = 0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp
)

/**
 * Uses the theme's accept colour and default button height, with all other OkButton parameters at
 * their defaults.
 */
@Preview(name = "Ok button Dark theme", showBackground = true)
@Composable
private fun OkButtonPreview() {
    OkButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(MobileBankWidgetSizes.buttonDefaultHeight),
        buttonText = "okButton",
        backgroundColor = MobileBankColors.acceptColor,
        onClick = { }
    )
}

/**
 * isLoading is true and isEnabled keeps its default of true, so the spinner with the centred
 * waiting text is what renders.
 */
@Preview(name = "OkButtonWithLoading", showBackground = true)
@Composable
private fun OkButtonWithLoadingPreview() {
    OkButtonWithLoading(
        modifier = Modifier
            .fillMaxWidth()
            .height(MobileBankWidgetSizes.buttonDefaultHeight),
        buttonText = "OkButtonWithLoadingHasDisable",
        backgroundColor = MobileBankColors.acceptColor,
        onClick = { },
        isLoading = true,
        isAlwaysClickable = false
    )
}

/**
 * isLoading is true, so only the centred spinner appears and the cmd_ok label is hidden.
 */
@Preview(name = "Ok button with Center Loading", showBackground = true)
@Composable
private fun OkButtonWithCenterLoadingPreview() {
    OkButtonWithCenterLoading(
        modifier = Modifier,
        buttonText = stringResource(id = R.string.cmd_ok),
        textColor = Color.White,
        backgroundColor = MobileBankColors.acceptColor,
        indicatorColor = Color.White,
        isLoading = true,
        onClick = { }
    )
}

@Preview(name = "Ok Button With Icon", showBackground = true)
@Composable
private fun OkButtonWithIconPreview() {
    MobileBankTheme {

    }
}

/**
 * OkButtonWithLoading in its compiled shape (IssueCardPrintRequestItemContent calls it from Java,
 * which cannot call the composable by its JVM name, mangled for its colour parameters): packed
 * colours, the caller's composer, its changed flags and defaults mask; a set bit of the mask
 * (3 buttonTextColor ... 11 isAlwaysClickable) keeps OkButtonWithLoading's default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun OkButtonWithLoading_Njmz0SM(
    modifier: Modifier?, buttonText: String, backgroundColor: Long, buttonTextColor: Long, onClick: () -> Unit,
    shape: Shape?, interactionSource: NoRippleInteractionSource?, elevation: ButtonElevation?, indicatorColor: Long,
    isLoading: Boolean, isEnabled: Boolean, isAlwaysClickable: Boolean,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // If bit i of defaults is set, parameter i takes OkButtonWithLoading's own default. For
    // example, defaults = 0x108 sets bits 3 and 8, which gives white text and a white indicator
    // whatever buttonTextColor and indicatorColor carry. defaults = 0 passes every argument
    // through.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // Each colour Long is reinterpreted bit for bit as a ULong to rebuild the Color from its
    // packed value. modifier, buttonText, backgroundColor and onClick have no bit; a null modifier
    // falls back to Modifier. A null shape or interactionSource with its bit clear still gets the
    // default value, but a null elevation with bit 7 clear is passed on as null.
    val body: @Composable () -> Unit = {
        OkButtonWithLoading(
            modifier = modifier ?: Modifier,
            buttonText = buttonText,
            backgroundColor = Color(backgroundColor.toULong()),
            buttonTextColor = if (isDefault(3)) Color.White else Color(buttonTextColor.toULong()),
            onClick = onClick,
            shape = if (isDefault(5)) RoundedCornerShape(size = MobileBankRadius.defaultRadius)
            else shape ?: RoundedCornerShape(size = MobileBankRadius.defaultRadius),
            interactionSource = if (isDefault(6)) NoRippleInteractionSource()
            else interactionSource ?: NoRippleInteractionSource(),
            elevation = if (isDefault(7)) mobileBankButtonElevation() else elevation,
            indicatorColor = if (isDefault(8)) Color.White else Color(indicatorColor.toULong()),
            isLoading = if (isDefault(9)) false else isLoading,
            isEnabled = if (isDefault(10)) true else isEnabled,
            isAlwaysClickable = if (isDefault(11)) false else isAlwaysClickable,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
