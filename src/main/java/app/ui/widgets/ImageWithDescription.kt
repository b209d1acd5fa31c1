/*
 * Four stateless composables that each lay out a horizontal row of caption text followed by a
 * graphic, passing their layout, text-style and click parameters through to Compose's Row,
 * CaptionText, Icon and Image. Each call site picks one variant by the graphic it shows (a tinted
 * icon, a fixed-size image, or an optional painter under a bold title) and by how the text shares
 * width with that graphic. Click handling is attached through clickableWithoutInteraction on the
 * outer Row, so the whole row, not just the text or graphic, responds to taps. No state is kept
 * between calls; every value comes from parameters or theme objects such as AppColors, TextStyles
 * and Dimens.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import mobile.module.compose.widgets.CaptionText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.Dimens
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.TextStyles
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * إظهار صف للأيقونة والوصف
 */
@Composable
fun HorizontalIconWithDescription(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    color: Color = AppColors.textColor,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    icon: Painter,
    iconStartPadding: Dp = 6.dp,
    iconColor: Color,
    action: () -> Unit = {},
) {
    // The click modifier is attached unconditionally, so with the default empty action the row
    // still carries a click handler that does nothing.
    Row(
        modifier = modifier.clickableWithoutInteraction { action() },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // Children are placed in declaration order, so the text comes before the icon and
        // iconStartPadding becomes the gap between them.
        CaptionText(
            text = text,
            textColor = color,
            fontWeight = fontWeight,
            fontSize = fontSize,
        )
        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.padding(start = iconStartPadding),
            tint = iconColor
        )
    }
}

/**
 * عرض صف الصورة والوصف
 */
@Composable
fun HorizontalImageWithDescription(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    string: AnnotatedString,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = AppColors.textColor,
    fontSize: TextUnit = TextStyles.defaultFontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    image: Painter,
    iconStartPadding: Dp = 6.dp,
    imageWidth: Dp,
    imageHeight: Dp,
    action: () -> Unit = {},
) {
    // As in the icon variant, the row is clickable even when action keeps its no-op default.
    Row(
        modifier = modifier.clickableWithoutInteraction { action() },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // The text is given 87% of the row's incoming maximum width before the image is measured;
        // in a 300dp row it takes up to 261dp, leaving 39dp for the 6dp padding and the image.
        CaptionText(
            modifier = Modifier.fillMaxWidth(0.87f),
            text = string,
            maxLines = maxLines,
            textColor = color,
            textAlign = textAlign,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        // The requested width and height are limited by the width left over after the text, so an
        // image wider than that remainder is drawn in less space than asked for.
        Image(
            painter = image,
            contentDescription = "",
            modifier = Modifier
                .padding(start = iconStartPadding)
                .size(width = imageWidth, height = imageHeight)
        )
    }
}


/**
 * عرض صف الصورة والوصف مع نمط نص ومرشح ألوان ونقر اختياري
 */
@Composable
fun HorizontalImageWithDescription(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    color: Color = AppColors.textColor,
    textAlign: TextAlign = TextAlign.Center,
    fontSize: TextUnit = TextStyles.defaultFontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    image: Painter,
    iconStartPadding: Dp = 6.dp,
    imageWidth: Dp,
    imageHeight: Dp,
    style: TextStyle = AppTypography.typography.subtitle1,
    colorFilter: ColorFilter? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    action: (() -> Unit)? = null,
) {
    // Unlike the other two row variants, a null action adds no click modifier at all, rather than
    // a handler that does nothing.
    Row(
        modifier = modifier.then(if (action != null) Modifier.clickableWithoutInteraction { action() } else Modifier),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // Because only the text is weighted, the Row measures the image first and gives the text
        // what remains; with fill = false, short text keeps its own width. In a 300dp row with a
        // 24dp image and 6dp padding, the text gets at most 270dp and the image is never pushed
        // out.
        CaptionText(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            maxLines = maxLines,
            textColor = color,
            textAlign = textAlign,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = style,
            overflow = overflow,
        )
        // A null colorFilter draws the painter with its own colours.
        Image(
            painter = image,
            contentDescription = "",
            modifier = Modifier
                .padding(start = iconStartPadding)
                .size(width = imageWidth, height = imageHeight),
            colorFilter = colorFilter,
        )
    }
}

/**
 * Written from its caller (the cheque reminder row of pelmelia.details.ui.ScreenContentLambda): a
 * clickable row, clipped to [cornerRadius] and padded by [horizontalPadding]/[verticalPadding],
 * with the bold [title] over the [description] (laid out with [contentModifier]) and, when given,
 * the [image] (the bank logo) at its end in the bank logo size.
 */
@Composable
fun ImageWithDescription(
    modifier: Modifier,
    contentModifier: Modifier,
    cornerRadius: Dp,
    verticalPadding: Dp,
    horizontalPadding: Dp,
    image: Painter?,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // The clip comes before the click and padding modifiers, so the padding lies inside the
    // rounded, tappable area and taps on it also call onClick.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .clickableWithoutInteraction { onClick() }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted Column takes at most the width left after the logo, and fill = false lets
        // it shrink to its text, so Arrangement.End keeps both pieces together at the row's end.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            horizontalAlignment = Alignment.End,
        ) {
            CaptionText(
                text = title,
                textColor = AppColors.textColor,
                textAlign = TextAlign.End,
                fontWeight = FontWeight.Bold,
            )
            // Only the description receives contentModifier; the title takes no modifier from the
            // caller.
            CaptionText(
                modifier = contentModifier,
                text = description,
                textColor = AppColors.textColor,
                textAlign = TextAlign.End,
            )
        }
        // With a null image, nothing is added after the column, so no gap or logo space is
        // reserved.
        if (image != null) {
            // horizontalPadding is reused as the gap before the logo, and the single-value size
            // makes the logo a square of Dimens.bankLogoSize on each side.
            Image(
                painter = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = horizontalPadding)
                    .size(Dimens.bankLogoSize)
            )
        }
    }
}
