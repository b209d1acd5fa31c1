package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import mobile.module.compose.widgets.CaptionText

/**
 * Written from its caller (the satchel details' view-attachment button, ComposableLambdaHolder
 * kind 5): the caption in the given colour and weight with the icon after it, [iconSpacing] apart,
 * drawn in [iconWidth] x [iconHeight] through [iconColorFilter], as HorizontalIconWithDescription
 * lays its row out.
 */
@Composable
fun TextWithIcon(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    color: Color,
    fontWeight: FontWeight = FontWeight.Normal,
    icon: Painter,
    iconSpacing: Dp,
    iconWidth: Dp,
    iconHeight: Dp,
    iconColorFilter: ColorFilter? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        CaptionText(text = text, textColor = color, fontWeight = fontWeight)
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.padding(start = iconSpacing).size(iconWidth, iconHeight),
            colorFilter = iconColorFilter
        )
    }
}

/**
 * Written from its caller (the satchel list item's operations bar): [TextWithIcon] as a button,
 * the title and its end icon in a square of [iconSize], [iconPadding] apart; a tap runs [onClick].
 */
@Composable
fun IconTextButton(
    modifier: Modifier,
    textHorizontalAlignment: Arrangement.Horizontal,
    textVerticalAlignment: Alignment.Vertical,
    title: String,
    textColor: Color,
    fontWeight: FontWeight = FontWeight.Normal,
    endIcon: Painter,
    iconSize: Dp,
    iconPadding: Dp,
    iconColorFilter: ColorFilter? = null,
    onClick: () -> Any?,
) {
    TextWithIcon(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = textHorizontalAlignment,
        verticalAlignment = textVerticalAlignment,
        text = title,
        color = textColor,
        fontWeight = fontWeight,
        icon = endIcon,
        iconSpacing = iconPadding,
        iconWidth = iconSize,
        iconHeight = iconSize,
        iconColorFilter = iconColorFilter,
    )
}
