package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.subtitlePadding
import mobile.module.compose.util.clickableWithoutInteraction

// Written from their caller (JCTimeLine): the small widgets its card is made of.

/** An icon drawn in the middle of a background that [modifier] gives (size, colour, shape). */
@Composable
fun JCImageWithCircleBackground(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    painter: Painter,
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit = {}
) {
    Box(modifier = modifier.clickableWithoutInteraction(onClick), contentAlignment = Alignment.Center) {
        Image(painter = painter, contentDescription = null, modifier = iconModifier, colorFilter = colorFilter)
    }
}

/** The main title of a list item. */
@Composable
fun PrimaryTitleText(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int = 1,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Clip
) {
    Text(text = title, modifier = modifier, color = MobileBankColors.valueColor, style = style, maxLines = maxLines, overflow = overflow)
}

/** A row of a small image followed by its text, [imageDescription]. */
@Composable
fun OptionImageRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    imageDescription: String,
    imageResource: Painter,
    imageWidth: Dp,
    imageHeight: Dp,
    textStyle: TextStyle,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = 1
) {
    Row(modifier = modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment) {
        Text(text = imageDescription, style = textStyle, overflow = overflow, maxLines = maxLines, modifier = Modifier.weight(1f, fill = false))
        Image(
            painter = imageResource,
            contentDescription = imageDescription,
            modifier = Modifier.padding(start = subtitlePadding).size(width = imageWidth, height = imageHeight)
        )
    }
}

/** A text with the drawable [iconResource] before it. */
@Composable
fun JCTextWithLeadingIconContent(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    iconResource: Int
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = null,
            modifier = Modifier.size(MobileBankWidgetSizes.iconSize)
        )
        Text(text = text, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(start = subtitlePadding))
    }
}
