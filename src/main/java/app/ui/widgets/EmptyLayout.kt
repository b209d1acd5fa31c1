/*
 * Builds an empty-state screen: an image with a caption, optionally followed by a full-width
 * action button, with theme values as defaults. The @Composable functions hold the layout. The two
 * plain functions with the same names take raw arguments instead: sizes as dp floats, colours and
 * text sizes as packed longs, plus a composer, changed flags and a defaults bitmask. They rebuild
 * each argument and run the composable through a lambda invoked with that composer. In the mask,
 * bit n stands for parameter n in declaration order, so a set bit restores that parameter's
 * default and the raw value is ignored.
 */
@file:JvmName("EmptyLayout")
package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.Colors2
import theme.Corners
import app.theme.Dimens
import theme.Palette
import theme.Spacing
import theme.TextSizes

/**
 * Stacks the caption block and the button in a horizontally centred column. captionBgColor is a
 * text size that becomes the caption's font size, and bgColor is used as both the normal and the
 * pressed button background.
 */
@Composable
fun EmptyLayoutWithActionButton(
    modifier: Modifier,
    buttonModifier: Modifier = Modifier
        .fillMaxWidth()
        .height(Dimens.buttonHeight),
    emptyImage: Painter,
    emptyImageWidth: Dp = Dimens.imageWidth,
    imageHeight: Dp = Dimens.imageHeight,
    imageBgColor: Color = Colors2.emptyContent,
    emptyText: String,
    captionTextColor: Color = Colors2.emptyContent,
    captionBgColor: TextUnit = TextSizes.button,
    buttonText: String,
    leadingImage: Painter?,
    buttonTextStyle: TextStyle = MaterialTheme.typography.button.copy(fontSize = TextSizes.button),
    enabled: Boolean = true,
    contentColorDisabled: Color = Palette.disabledContent,
    bgColorDisabled: Color = Palette.disabledBackground,
    borderColorDisabled: Color = Color.White,
    onClick: () -> Unit,
    shape: Shape = RoundedCornerShape(Corners.button),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = mobileBankButtonElevation(),
    bgColor: Color = Color.White,
    loading: Boolean = false,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //empty image and text caption
        EmptyLayoutWithCaption(
            emptyImage = emptyImage,
            imageWidth = emptyImageWidth,
            imageHeight = imageHeight,
            imageBgColor = imageBgColor,
            emptyText = emptyText,
            textColor = captionTextColor,
            textBgColor = captionBgColor
        )
        // The gap comes from the theme; buttonModifier affects only the button, not this spacing.
        Spacer(modifier = Modifier.height(Spacing.emptyLayoutGap))
        //action button
        OkButtonWithIcon(
            modifier = buttonModifier,
            buttonText = buttonText,
            enabled = enabled,
            textStyle = buttonTextStyle,
            onClick = onClick,
            painter = leadingImage,
            shape = shape,
            interactionSource = interactionSource,
            elevation = elevation,
            backgroundColor = bgColor,
            pressedBackgroundColor = bgColor,
            contentColor = Colors2.buttonTextColor,
            iconTint = Colors2.accent,
            iconAtEnd = false,
            loading = loading
        )
    }
}

/**
 * Thin wrapper over JCBaseImageWithCaption; imageBgColor is the image tint and textBgColor (a TextUnit) the caption size.
 */
@Composable
fun EmptyLayoutWithCaption(
    modifier: Modifier = Modifier,
    emptyImage: Painter,
    imageWidth: Dp = Dimens.imageWidth,
    imageHeight: Dp = Dimens.imageHeight,
    imageBgColor: Color = Colors2.emptyContent,
    emptyText: String,
    textColor: Color = Color.Black,
    textBgColor: TextUnit = TextSizes.caption
) {
    // emptyText reaches JCBaseImageWithCaption as its imageHint argument.
    ImageWidthCaption.JCBaseImageWithCaption(
        modifier = modifier,
        painter = emptyImage,
        width = imageWidth,
        height = imageHeight,
        tint = imageBgColor,
        imageHint = emptyText,
        textColor = textColor,
        fontSize = textBgColor
    )
}

/**
 * EmptyLayoutWithCaption in the compiled shape PainterTextLambda (its restart lambda) calls: the
 * image size in dp, the colours and the text size packed, the caller's composer, its changed flags
 * and defaults mask (bit 0 modifier, 2 width, 3 height, 4 image background, 6 text colour, 7 text
 * size keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EmptyLayoutWithCaption(
    modifier: Modifier?, emptyImage: Painter, imageWidth: Float, imageHeight: Float, imageBgColor: Long,
    emptyText: String, textColor: Long, textBgColor: Long, composer: Composer, changed: Int, defaults: Int,
) {
    // The bit index equals the parameter's position, so bits 1 (emptyImage) and 5 (emptyText) are
    // never read. For example, defaults = 0x81 keeps the default modifier and caption size.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // The low 32 bits of the packed size hold the Float's raw bits. For example, 0x141600000
    // yields 0x41600000, which is 14.0f.
    val unitValue = Float.fromBits((textBgColor and 0xFFFFFFFFL).toInt())
    // Bits 32–39 select the unit: 0x01 gives sp and 0x02 gives em. So 0x141600000 becomes 14.sp
    // and 0x23F800000 becomes 1.em; any other tag yields TextUnit.Unspecified.
    val textSize = when {
        isDefault(7) -> TextSizes.caption
        textBgColor and 0xFF00000000L == 0x100000000L -> unitValue.sp
        textBgColor and 0xFF00000000L == 0x200000000L -> unitValue.em
        else -> TextUnit.Unspecified
    }
    // Each argument falls back to the composable's own default when its bit is set. Otherwise the
    // dp floats are wrapped with .dp, colour longs are read as raw Color values, and a null
    // modifier becomes Modifier. The lambda is then cast to a function of composer and int and
    // called with the given composer and 1 as its flags, so it composes in the caller's
    // composition.
    val body: @Composable () -> Unit = {
        EmptyLayoutWithCaption(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            emptyImage = emptyImage,
            imageWidth = if (isDefault(2)) Dimens.imageWidth else imageWidth.dp,
            imageHeight = if (isDefault(3)) Dimens.imageHeight else imageHeight.dp,
            imageBgColor = if (isDefault(4)) Colors2.emptyContent else Color(imageBgColor.toULong()),
            emptyText = emptyText,
            textColor = if (isDefault(6)) Color.Black else Color(textColor.toULong()),
            textBgColor = textSize,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * EmptyLayoutWithActionButton in the compiled shape PainterTextButtonLambda (its restart lambda)
 * calls: sizes in dp, colours and the caption size packed, the caller's composer, its changed flags
 * and defaults mask (a set bit keeps that argument's default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EmptyLayoutWithActionButton(
    modifier: Modifier, buttonModifier: Modifier?, emptyImage: Painter, emptyImageWidth: Float, imageHeight: Float,
    imageBgColor: Long, emptyText: String, captionTextColor: Long, captionBgColor: Long, buttonText: String,
    leadingImage: Painter?, buttonTextStyle: TextStyle?, enabled: Boolean, contentColorDisabled: Long,
    bgColorDisabled: Long, borderColorDisabled: Long, onClick: () -> Unit, shape: Shape?,
    interactionSource: MutableInteractionSource?, elevation: ButtonElevation?, bgColor: Long, loading: Boolean,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) {
    // This is the same bit-per-position mask. modifier (bit 0) has no default and is always passed
    // through. The bits for the required emptyImage, emptyText, buttonText, leadingImage and
    // onClick (2, 6, 9, 10, 16) are never read.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // Returns the default when the bit is set, else the packed long as a raw Color. For example,
    // color(x, 13, d) with defaults = 0x2000 returns d.
    fun color(packed: Long, index: Int, default: Color) = if (isDefault(index)) default else Color(packed.toULong())
    val unitValue = Float.fromBits((captionBgColor and 0xFFFFFFFFL).toInt())
    // Decoded like the caption size above, except that an unknown unit tag falls back to
    // TextSizes.button rather than Unspecified, just as bit 8 does.
    val captionSize = when {
        isDefault(8) -> TextSizes.button
        captionBgColor and 0xFF00000000L == 0x100000000L -> unitValue.sp
        captionBgColor and 0xFF00000000L == 0x200000000L -> unitValue.em
        else -> TextSizes.button
    }
    // Object arguments also fall back to their defaults when null, even with their bit clear. A
    // defaulted interactionSource is created with remember inside this lambda, so it survives
    // recomposition. The lambda is run the same way as in the caption variant.
    val body: @Composable () -> Unit = {
        EmptyLayoutWithActionButton(
            modifier = modifier,
            buttonModifier = if (isDefault(1) || buttonModifier == null) Modifier.fillMaxWidth().height(Dimens.buttonHeight)
            else buttonModifier,
            emptyImage = emptyImage,
            emptyImageWidth = if (isDefault(3)) Dimens.imageWidth else emptyImageWidth.dp,
            imageHeight = if (isDefault(4)) Dimens.imageHeight else imageHeight.dp,
            imageBgColor = color(imageBgColor, 5, Colors2.emptyContent),
            emptyText = emptyText,
            captionTextColor = color(captionTextColor, 7, Colors2.emptyContent),
            captionBgColor = captionSize,
            buttonText = buttonText,
            leadingImage = leadingImage,
            buttonTextStyle = if (isDefault(11) || buttonTextStyle == null)
                MaterialTheme.typography.button.copy(fontSize = TextSizes.button) else buttonTextStyle,
            enabled = if (isDefault(12)) true else enabled,
            contentColorDisabled = color(contentColorDisabled, 13, Palette.disabledContent),
            bgColorDisabled = color(bgColorDisabled, 14, Palette.disabledBackground),
            borderColorDisabled = color(borderColorDisabled, 15, Color.White),
            onClick = onClick,
            shape = if (isDefault(17) || shape == null) RoundedCornerShape(Corners.button) else shape,
            interactionSource = if (isDefault(18) || interactionSource == null) remember { MutableInteractionSource() }
            else interactionSource,
            elevation = if (isDefault(19) || elevation == null) mobileBankButtonElevation() else elevation,
            bgColor = color(bgColor, 20, Color.White),
            loading = if (isDefault(21)) false else loading,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
