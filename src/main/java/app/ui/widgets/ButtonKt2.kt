/*
 * Provides the app's button composables on top of the Material Button: plain, loading, icon and
 * outlined variants. Most of them read the pressed state from their MutableInteractionSource and
 * swap between a resting and a pressed background colour, with the ripple switched off under
 * LocalRippleConfiguration. Most of the calls go on to content builders that also take the
 * software keyboard controller. After the elevation helpers come overloads that take colours and
 * font sizes packed into Long values, plus a defaults bitmask and a Composer. Each overload
 * rebuilds the real arguments, falling back to the declared default wherever a bit is set or an
 * object is null, and then runs the composable version inside a lambda.
 */
@file:JvmName("ButtonKt2")
package app.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import app.ui.widgets.ActionCallback
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.form.HideKeyboardAction

/**
 * Filled button whose loading indicator is drawn in the centre. Visibility of the spinner is
 * driven only by the loading flag. The pressed colour comes from the same interaction source that
 * is passed down, so a caller that supplies its own source can observe or drive the press.
 */
@Composable
fun OkButtonWithCenterLoading(
    modifier: Modifier,
    buttonText: String,
    shape: Shape = RoundedCornerShape(DimenDp.defaultRoundedCorner),
    contentColor: Color = Color.White,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Color = Color(ColorPalette.colorTeal.toULong()),
    pressedBackgroundColor: Color = Color(ColorPalette.colorDarkTeal.toULong()),
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    loadingColor:Color = Color.White,
    outlineColor: Color = Color.Transparent,
    loading: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: ActionCallback,
) {
    // collectIsPressedAsState returns a State, so reading .value here subscribes this composable
    // and recomposes it each time the press starts or ends.
    val isPressed = interactionSource.collectIsPressedAsState().value
    // With the defaults, the button is colorTeal at rest and colorDarkTeal while a finger is down.
    val buttonColor = if (isPressed) pressedBackgroundColor else backgroundColor
    // Providing null turns the ripple off, so the background swap above is the only press
    // feedback.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {

        // disabledContentColor is set to contentColor, so a disabled button keeps the same text
        // colour, and the content gets the whole width of Dimens.borderWidth inside the outline.
        CenterLoadingButton(
            backgroundColor = buttonColor,
            onClick = onClick,
            // The outline is drawn in the button's own shape; the default is none.
            modifier = modifier.border(Dimens.borderWidth, outlineColor, shape),
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = elevation,
            shape = shape,
            loading = loading,
            text = buttonText,
            contentColor = contentColor,
            fontSize = fontSize,
            spinnerColor = loadingColor,
            disabledContentColor = contentColor
        )()
    }
}

/**
 * General filled text button that the outlined variant also uses. It passes the press colour, the
 * keyboard controller, the border, padding, font and text style through to OkButtonContent2 and
 * invokes what that returns.
 */
@Composable
fun OkButton(
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(DimenDp.defaultRoundedCorner),
    buttonText: String,
    backgroundColor: Color = Color(ColorPalette.colorTeal.toULong()),
    pressedBackgroundColor: Color = Color(ColorPalette.colorDarkTeal.toULong()),
    contentColor: Color = Color.White,
    fontSize: TextUnit = TextUnit.Unspecified,
    borderStroke: BorderStroke? = null,
    fontWeight: FontWeight? = null,
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    padding: PaddingValues = PaddingValues(PaddingDp.dimen0),
    onClick: ActionCallback,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // LocalSoftwareKeyboardController.current is nullable, so this may be null when no controller
    // is available; it is passed on as is.
    val keyboard = LocalSoftwareKeyboardController.current
    val isPressed = interactionSource.collectIsPressedAsState().value
    val buttonColor = if (isPressed) pressedBackgroundColor else backgroundColor
    // Ripple is switched off; the pressed state is shown through the background colour instead.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The result of OkButtonContent2 is invoked straight away with (), inside the ripple-free
        // scope, so the content is emitted under the provider.
        OkButtonContent2(
            containerColor = buttonColor,
            keyboardController = keyboard,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = elevation,
            shape = shape,
            border = borderStroke,
            contentPadding = padding,
            text = buttonText,
            contentColor = contentColor,
            fontSize = fontSize,
            textStyle = textStyle,
            fontWeight = fontWeight
        )()
    }
}

/**
 * Loading button that can stretch to full width. The fillWidth flag is handed to OkButtonContent
 * rather than applied to the modifier here.
 */
@Composable
fun OkButtonWithLoading(
    modifier: Modifier,
    buttonText: String,
    backgroundColor: Color = Color(ColorPalette.colorTeal.toULong()),
    pressedBackgroundColor: Color = Color(ColorPalette.colorDarkTeal.toULong()),
    contentColor: Color = Color.White,
    onClick: ActionCallback,
    shape: Shape = RoundedCornerShape(DimenDp.defaultRoundedCorner),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    loadingColor: Color = Color.White,
    fillWidth: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
) {

    // Same press-to-colour mapping as the other variants: the pressed colour shows only while the
    // interaction source reports a press.
    val isPressed = interactionSource.collectIsPressedAsState().value
    val buttonColor = if (isPressed) pressedBackgroundColor else backgroundColor
    val keyboard = LocalSoftwareKeyboardController.current
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The arguments are positional, so their order must match OkButtonContent's parameters
        // exactly; reordering either side would silently swap same-typed values such as enabled
        // and loading, or the colours.
        OkButtonContent(
            loading,
            enabled,
            buttonColor,
            keyboard,
            onClick,
            modifier,
            interactionSource,
            elevation,
            shape,
            fillWidth,
            buttonText,
            contentColor,
            loadingColor
        )()
    }
}

/**
 * Button with an optional painter, placed before the text or, when iconAtEnd is true, after it.
 * backgroundColor and pressedBackgroundColor have no defaults, so every caller must pick both.
 */
@Composable
fun OkButtonWithIcon(
    modifier: Modifier,
    buttonText: String,
    painter: Painter? = null,
    textStyle: TextStyle = MaterialTheme.typography.button.copy(fontSize = TextStyles.fontSize),
    enabled: Boolean = true,
    backgroundColor: Color,
    pressedBackgroundColor: Color,
    contentColor: Color = Color.White,
    loading: Boolean = false,
    onClick: ActionCallback,
    shape: Shape = RoundedCornerShape(DimenDp.defaultRoundedCorner),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    iconTint: Color = Color.White,
    iconAtEnd: Boolean = false,
    active: Boolean = true,
    fillWidth: Boolean = false,
) {
    val isPressed = interactionSource.collectIsPressedAsState().value
    val buttonColor = if (isPressed) pressedBackgroundColor else backgroundColor
    val keyboard = LocalSoftwareKeyboardController.current
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // fillMaxWidth is chained after the caller's modifier, so it applies on top of any size
        // constraints already set there. Both active and enabled must be true for the content to
        // be active; for example, active = true with enabled = false gives false.
        OkButtonWithIconContent(
            modifier = if (fillWidth) modifier.fillMaxWidth() else modifier,
            active = active && enabled,
            backgroundColor = buttonColor,
            keyboardController = keyboard,
            onClick = onClick,
            interactionSource = interactionSource,
            elevation = elevation,
            shape = shape,
            iconAtEnd = iconAtEnd,
            tint = iconTint,
            textColor = contentColor,
            text = buttonText,
            textStyle = textStyle,
            painter = painter,
            loading = loading
        )
    }
}


/**
 * Outlined form of OkButton with a transparent background that turns colorBlueAccent while
 * pressed. The border is drawn in contentColor at Dimens.borderWidth unless another stroke, or
 * null for none, is passed.
 */
@Composable
fun OutlinedOkButton(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(DimenDp.defaultRoundedCorner),
    text: String,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Color = Color.Transparent,
    pressedBackgroundColor: Color = Color(ColorPalette.colorBlueAccent.toULong()),
    contentColor: Color,
    borderStroke: BorderStroke? = BorderStroke(Dimens.borderWidth, contentColor),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = MaterialTheme.typography.button,
    padding: PaddingValues = PaddingValues(PaddingDp.dimen0),
    onClick: ActionCallback,
) {
    // elevation and enabled are not forwarded, so OkButton's defaults apply:
    // mobileBankButtonElevation and always enabled. onClick is wrapped in a fresh lambda that
    // invokes the callback.
    OkButton(
        modifier = modifier,
        shape = shape,
        buttonText = text,
        backgroundColor = backgroundColor,
        pressedBackgroundColor = pressedBackgroundColor,
        contentColor = contentColor,
        fontSize = fontSize,
        borderStroke = borderStroke,
        fontWeight = fontWeight,
        padding = padding,
        onClick = { onClick() },
        textStyle = textStyle,
        interactionSource = interactionSource
    )
}


/**
 * Outlined button with a central loading indicator. It calls the Material Button directly instead
 * of a content builder, and the ripple configuration is left as the theme provides it.
 * loadingColor defaults to the text colour.
 */
@Composable
fun OutlinedOkButtonWithCenterLoading(
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(DimenDp.defaultRoundedCorner),
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Color = Color.Transparent,
    pressedBackgroundColor: Color,
    contentColor: Color,
    borderStroke: BorderStroke = BorderStroke(Dimens.borderWidth, contentColor),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    padding: PaddingValues,
    loadingColor: Color=contentColor,
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    loading: Boolean,
    textStyle: TextStyle = MaterialTheme.typography.button,
    // The resend button of the bill OTP dialog turns off while its timer runs.
    enabled: Boolean = true,
    onClick: ActionCallback,

    ) {
    val keyboard = LocalSoftwareKeyboardController.current
    val isPressed = interactionSource.collectIsPressedAsState().value
    val buttonColor = if (isPressed) pressedBackgroundColor else backgroundColor
    // The disabled background is the current background colour with its alpha set to 0.3; for
    // example, a teal background is drawn as teal at 30 percent opacity while the button is
    // disabled.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = buttonColor,
        disabledBackgroundColor = buttonColor.copy(0.3f)
    )

    // The same interaction source goes both to Button and to the press-state read above, so the
    // colour swap follows the real touches on this button.
    Button(
        modifier = modifier,
        shape = shape,
        onClick = remember(keyboard, onClick) {
            // remember keyed on keyboard and onClick keeps one click action across recompositions
            // and builds a new one only when the controller or the callback changes.
            HideKeyboardAction(keyboard, onClick, 9) as () -> Unit
        },
        enabled = enabled,
        border = borderStroke,
        interactionSource = interactionSource,
        contentPadding = padding,
        elevation = elevation,
        colors = buttonColors,
        content = {
            LoadingButtonContent(
                loading = loading,
                buttonText = text,
                contentColor = contentColor,
                fontSize = fontSize,
                textStyle = textStyle,
                loadingColor = loadingColor
            )
        }
    )
}

/**
 * Flat elevation used as the default by most of the buttons here.
 */
@Composable
fun mobileBankButtonElevation(): ButtonElevation {
    // The first two positional values are the resting and pressed elevations, both 0 dp; hover and
    // focus are also 0 dp, and the disabled elevation keeps the library default.
    return ButtonDefaults.elevation(
        0.dp,
        0.dp,
        hoveredElevation = 0.dp, focusedElevation = 0.dp
    )
}

/**
 * Same as mobileBankButtonElevation, except that the button rests at 4 dp of elevation.
 */
@Composable
fun mobileBankFullWidthButtonElevation(): ButtonElevation {
    // 4 dp at rest drops to 0 dp while pressed, so the button appears to sink on touch.
    return ButtonDefaults.elevation(
        4.dp,
        0.dp,
        hoveredElevation = 0.dp, focusedElevation = 0.dp
    )
}

/*
 * OkButton and OkButtonWithLoading in the compiled shape their restart lambdas (OutlinedButtonLambda,
 * ButtonLambda2) call: colours and the font size packed, the caller's composer, its changed flags
 * and defaults mask; a set bit keeps that argument's default.
 */

private fun isDefaultArg(defaults: Int, index: Int) = defaults and (1 shl index) != 0

/**
 * Unpacks a colour from its Long bits unless the argument's bit is set. For example, with bit 3
 * set the teal default is used, whatever the Long holds.
 */
private fun packedColor(packed: Long, defaults: Int, index: Int, default: Color): Color =
    if (isDefaultArg(defaults, index)) default else Color(packed.toULong())

/**
 * Each default bit index equals the parameter's position in the composable OkButton: modifier is
 * 0, shape 1, and so on up to interactionSource at 14. A nullable object argument that arrives as
 * null also falls back to its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OkButton(
    modifier: Modifier, shape: Shape?, buttonText: String, backgroundColor: Long, pressedBackgroundColor: Long,
    contentColor: Long, fontSize: Long, borderStroke: BorderStroke?, fontWeight: FontWeight?,
    elevation: ButtonElevation?, padding: PaddingValues?, onClick: ActionCallback, enabled: Boolean,
    textStyle: TextStyle?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) {
    // The low 32 bits carry the float's raw bits. For example, 0x41600000 is 14.0f, so 0x141600000
    // becomes 14.sp and 0x241600000 becomes 14.em.
    val unitValue = Float.fromBits((fontSize and 0xFFFFFFFFL).toInt())
    // Bits 32 to 39 choose the unit; any tag other than 1 (sp) or 2 (em) gives Unspecified, just
    // as a set bit 6 does.
    val size = when {
        isDefaultArg(defaults, 6) -> TextUnit.Unspecified
        fontSize and 0xFF00000000L == 0x100000000L -> unitValue.sp
        fontSize and 0xFF00000000L == 0x200000000L -> unitValue.em
        else -> TextUnit.Unspecified
    }
    // All defaults are resolved inside the lambda, so remember and MaterialTheme.typography run in
    // composable scope.
    val body: @Composable () -> Unit = {
        OkButton(
            modifier = modifier,
            shape = if (isDefaultArg(defaults, 1) || shape == null) RoundedCornerShape(DimenDp.defaultRoundedCorner) else shape,
            buttonText = buttonText,
            backgroundColor = packedColor(backgroundColor, defaults, 3, Color(ColorPalette.colorTeal.toULong())),
            pressedBackgroundColor = packedColor(pressedBackgroundColor, defaults, 4, Color(ColorPalette.colorDarkTeal.toULong())),
            contentColor = packedColor(contentColor, defaults, 5, Color.White),
            fontSize = size,
            borderStroke = if (isDefaultArg(defaults, 7)) null else borderStroke,
            fontWeight = if (isDefaultArg(defaults, 8)) null else fontWeight,
            elevation = if (isDefaultArg(defaults, 9)) mobileBankButtonElevation() else elevation,
            padding = if (isDefaultArg(defaults, 10) || padding == null) PaddingValues(PaddingDp.dimen0) else padding,
            onClick = onClick,
            enabled = if (isDefaultArg(defaults, 12)) true else enabled,
            textStyle = if (isDefaultArg(defaults, 13) || textStyle == null) MaterialTheme.typography.button else textStyle,
            interactionSource = if (isDefaultArg(defaults, 14) || interactionSource == null) remember { MutableInteractionSource() }
            else interactionSource,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Bit indices follow the composable OkButtonWithLoading's parameter order: backgroundColor 2,
 * contentColor 4, loadingColor 9, loading 12. Bit 5 (onClick) and bit 1 (buttonText) are never
 * checked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OkButtonWithLoading(
    modifier: Modifier, buttonText: String, backgroundColor: Long, pressedBackgroundColor: Long, contentColor: Long,
    onClick: ActionCallback, shape: Shape?, interactionSource: MutableInteractionSource?, elevation: ButtonElevation?,
    loadingColor: Long, fillWidth: Boolean, enabled: Boolean, loading: Boolean, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) {
    // fillWidth, enabled and loading fall back to false, true and false when their bits are set,
    // matching the composable's defaults.
    val body: @Composable () -> Unit = {
        OkButtonWithLoading(
            modifier = modifier,
            buttonText = buttonText,
            backgroundColor = packedColor(backgroundColor, defaults, 2, Color(ColorPalette.colorTeal.toULong())),
            pressedBackgroundColor = packedColor(pressedBackgroundColor, defaults, 3, Color(ColorPalette.colorDarkTeal.toULong())),
            contentColor = packedColor(contentColor, defaults, 4, Color.White),
            onClick = onClick,
            shape = if (isDefaultArg(defaults, 6) || shape == null) RoundedCornerShape(DimenDp.defaultRoundedCorner) else shape,
            interactionSource = if (isDefaultArg(defaults, 7) || interactionSource == null) remember { MutableInteractionSource() }
            else interactionSource,
            elevation = if (isDefaultArg(defaults, 8)) mobileBankButtonElevation() else elevation,
            loadingColor = packedColor(loadingColor, defaults, 9, Color.White),
            fillWidth = if (isDefaultArg(defaults, 10)) false else fillWidth,
            enabled = if (isDefaultArg(defaults, 11)) true else enabled,
            loading = if (isDefaultArg(defaults, 12)) false else loading,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Bit indices follow the composable OkButtonWithIcon's parameter order, up to fillWidth at 16.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OkButtonWithIcon(
    modifier: Modifier, buttonText: String, painter: Painter?, textStyle: TextStyle?, enabled: Boolean,
    backgroundColor: Long, pressedBackgroundColor: Long, contentColor: Long, loading: Boolean, onClick: ActionCallback,
    shape: Shape?, interactionSource: MutableInteractionSource?, elevation: ButtonElevation?, iconTint: Long,
    iconAtEnd: Boolean, active: Boolean, fillWidth: Boolean, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        OkButtonWithIcon(
            modifier = modifier,
            buttonText = buttonText,
            painter = if (isDefaultArg(defaults, 2)) null else painter,
            textStyle = if (isDefaultArg(defaults, 3) || textStyle == null)
                MaterialTheme.typography.button.copy(fontSize = TextStyles.fontSize) else textStyle,
            enabled = if (isDefaultArg(defaults, 4)) true else enabled,
            backgroundColor = Color(backgroundColor.toULong()),
            pressedBackgroundColor = Color(pressedBackgroundColor.toULong()),
            contentColor = packedColor(contentColor, defaults, 7, Color.White),
            loading = if (isDefaultArg(defaults, 8)) false else loading,
            onClick = onClick,
            shape = if (isDefaultArg(defaults, 10) || shape == null) RoundedCornerShape(DimenDp.defaultRoundedCorner) else shape,
            interactionSource = if (isDefaultArg(defaults, 11) || interactionSource == null) remember { MutableInteractionSource() }
            else interactionSource,
            elevation = if (isDefaultArg(defaults, 12)) mobileBankButtonElevation() else elevation,
            iconTint = packedColor(iconTint, defaults, 13, Color.White),
            iconAtEnd = if (isDefaultArg(defaults, 14)) false else iconAtEnd,
            active = if (isDefaultArg(defaults, 15)) true else active,
            fillWidth = if (isDefaultArg(defaults, 16)) false else fillWidth,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The outlined loading button as OutlinedButtonRecompose calls it (every argument given; enabled keeps its default). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OutlinedOkButtonWithCenterLoading(
    modifier: Modifier, shape: Shape?, text: String, fontSize: Long, backgroundColor: Long, pressedBackgroundColor: Long,
    contentColor: Long, borderStroke: BorderStroke?, interactionSource: MutableInteractionSource?, padding: PaddingValues,
    loadingColor: Long, elevation: ButtonElevation?, loading: Boolean, textStyle: TextStyle?, onClick: ActionCallback,
    composer: Composer, changed: Int, changed1: Int,
) {
    // The font size is decoded as in OkButton above, but without a mask, so only the unit tag and
    // a missing value decide the fallback.
    val unitValue = Float.fromBits((fontSize and 0xFFFFFFFFL).toInt())
    val size = when (fontSize and 0xFF00000000L) {
        0x100000000L -> unitValue.sp
        0x200000000L -> unitValue.em
        else -> TextUnit.Unspecified
    }
    // The content colour is unpacked once because it also colours the fallback border.
    val content = Color(contentColor.toULong())
    val body: @Composable () -> Unit = {
        OutlinedOkButtonWithCenterLoading(
            modifier = modifier,
            shape = shape ?: RoundedCornerShape(DimenDp.defaultRoundedCorner),
            text = text,
            fontSize = size,
            backgroundColor = Color(backgroundColor.toULong()),
            pressedBackgroundColor = Color(pressedBackgroundColor.toULong()),
            contentColor = content,
            borderStroke = borderStroke ?: BorderStroke(Dimens.borderWidth, content),
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            padding = padding,
            loadingColor = Color(loadingColor.toULong()),
            elevation = elevation,
            loading = loading,
            textStyle = textStyle ?: MaterialTheme.typography.button,
            onClick = onClick,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The text button its restart lambda (ButtonLambda) calls, in the compiled shape (nothing else
 * stands under the name): a Button in [shape] with [border], its four colours packed (container,
 * content, and their disabled forms), the [text] in [textStyle] and [fontWeight], [contentPadding],
 * [interactionSource] and [onClick]; the caller's composer, its changed flags and defaults mask (a
 * set bit, or a null object, keeps the Button's own default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TextButton(
    modifier: Modifier?, shape: Shape?, text: String, fontWeight: FontWeight?, containerColor: Long, contentColor: Long,
    disabledContainerColor: Long, disabledContentColor: Long, border: BorderStroke?,
    interactionSource: MutableInteractionSource?, textStyle: TextStyle?, contentPadding: PaddingValues?,
    onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // A set bit at an index means the Material default for that parameter: 0 modifier, 1 shape, 3
    // fontWeight, 4 to 7 the colours, 10 textStyle, 11 contentPadding. border and
    // interactionSource use only a null check.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // defaultColors is read once so that every colour left to its default comes from the same
    // ButtonDefaults.buttonColors() instance.
    val body: @Composable () -> Unit = {
        val defaultColors = ButtonDefaults.buttonColors()
        @Composable
        fun color(packed: Long, index: Int, enabled: Boolean, content: Boolean): Color =
            if (!isDefault(index)) Color(packed.toULong())
            else if (content) defaultColors.contentColor(enabled).value
            else defaultColors.backgroundColor(enabled).value
        Button(
            onClick = onClick,
            modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            shape = if (isDefault(1) || shape == null) MaterialTheme.shapes.small else shape,
            border = border,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color(containerColor, 4, true, false),
                contentColor = color(contentColor, 5, true, true),
                disabledBackgroundColor = color(disabledContainerColor, 6, false, false),
                disabledContentColor = color(disabledContentColor, 7, false, true),
            ),
            contentPadding = if (isDefault(11) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        ) {
            // The style is chosen first and fontWeight is then layered on with copy, so a given
            // weight overrides the one in either the default or the passed style.
            androidx.compose.material.Text(
                text = text,
                style = (if (isDefault(10) || textStyle == null) MaterialTheme.typography.button else textStyle)
                    .let { if (isDefault(3) || fontWeight == null) it else it.copy(fontWeight = fontWeight) },
            )
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
