/*
 * Lays out a clickable horizontal row of caption text followed by a graphic, in three variants: a
 * tinted Icon, a sized Image with an optional colour filter, and a sized Image beside
 * AnnotatedString text limited in lines and width. Each variant passes the caller's arrangement
 * and alignment straight to a Row whose modifier carries the click handler. Inside the row,
 * CaptionText is drawn first, then the graphic, separated by a start padding. Three previews
 * render the variants. A last function accepts flattened primitive arguments plus a composer and a
 * defaults bitmask, rebuilds the typed values and calls the AnnotatedString variant on that
 * composer.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import mobile.module.compose.R
import mobile.module.compose.theme.BankColors
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * Horizontal Icon with description
 */
@Composable
fun HorizontalIconWithDescription(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    textColor: Color = MobileBankColors.placeHolderTextColor,
    fontSize: TextUnit = MobileBankTextSizes.small,
    fontWeight: FontWeight = FontWeight.Normal,
    icon: Painter,
    iconPadding: Dp = 6.dp,
    iconTint: Color,
    onRowClicked: () -> Unit = {},
) {
    // The click handler sits on the Row's own modifier, so a click anywhere in the row's bounds,
    // on the text or the icon, reaches onRowClicked; with the default empty lambda the row is
    // still wrapped by clickableWithoutInteraction.
    Row(
        modifier = modifier.clickableWithoutInteraction(onRowClicked),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // Text comes first, so with Arrangement.End both children are packed towards the end
        // together and the icon sits at the end edge.
        CaptionText(
            text = text,
            textColor = textColor,
            fontWeight = fontWeight,
            fontSize = fontSize
        )
        // The start padding puts iconPadding between the text and the icon, and the tint recolours
        // the whole painter.
        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.padding(start = iconPadding),
            tint = iconTint
        )

    }
}

/**
 * Horizontal image + description
 */
@Composable
fun HorizontalImageWithDescription(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    textColor: Color = MobileBankColors.placeHolderTextColor,
    fontSize: TextUnit = MobileBankTextSizes.small,
    fontWeight: FontWeight = FontWeight.Normal,
    image: Painter,
    imagePadding: Dp = 6.dp,
    imageWidth: Dp,
    imageHeight: Dp,
    imageColorFilter: ColorFilter? = null,
    onRowClicked: () -> Unit = {},
) {
    Row(
        modifier = modifier.clickableWithoutInteraction(onRowClicked),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        CaptionText(
            text = text,
            textColor = textColor,
            fontWeight = fontWeight,
            fontSize = fontSize
        )
        // The padding is applied before the size, so it adds to the child's width: with the 6.dp
        // default and a 24 by 24 image the child takes 30dp across; a null imageColorFilter draws
        // the painter in its own colours.
        Image(
            painter = image,
            contentDescription = "",
            modifier = Modifier
                .padding(start = imagePadding)
                .size(imageWidth, imageHeight),
            colorFilter = imageColorFilter,
        )
    }
}

/**
 * Horizontal image + annotated description, the text taking 87% of the row width
 */
@Composable
fun HorizontalImageWithDescription(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: AnnotatedString,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    textColor: Color = MobileBankColors.placeHolderTextColor,
    fontSize: TextUnit = MobileBankTextSizes.small,
    fontWeight: FontWeight = FontWeight.Normal,
    icon: Painter,
    imagePadding: Dp = 6.dp,
    imageWidth: Dp,
    imageHeight: Dp,
    onRowClicked: () -> Unit = {},
) {
    Row(
        modifier = modifier.clickableWithoutInteraction(onRowClicked),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // fillMaxWidth(0.87F) gives the text 87% of the width the Row offers it; in a 300dp row
        // that is 261dp, leaving 39dp for imagePadding and the image.
        CaptionText(
            text = text,
            textAlign = textAlign,
            maxLines = maxLines,
            textColor = textColor,
            fontWeight = fontWeight,
            fontSize = fontSize,
            modifier = Modifier.fillMaxWidth(0.87F)
        )
        // No tint or colour filter is passed here, so the painter keeps its own colours whatever
        // textColor is.
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier
                .padding(start = imagePadding)
                .size(imageWidth, imageHeight)
        )
    }
}

/**
 * Previews the icon variant stretched to full width, with its content pushed to the end.
 */
@Preview
@Composable
private fun HorizontalIconWithDescriptionPreview() {
    HorizontalIconWithDescription(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        text = "text",
        icon = painterResource(id = R.drawable.ic_timer),
        iconTint = MobileBankColors.dimGray,
    )
}

@Preview(showBackground = true)
@Composable
private fun HorizontalImageWithDescriptionPreview() {
    // An AnnotatedString text and the icon parameter name select the 87% width overload; its
    // required sizes come from MobileBankWidgetSizes.
    HorizontalImageWithDescription(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        text = buildAnnotatedString {
            append("text")
        },
        icon = painterResource(id = R.drawable.ic_timer),
        imageWidth = MobileBankWidgetSizes.iconMediumWidth,
        imageHeight = MobileBankWidgetSizes.iconMediumHeight
    )
}

@Preview
@Composable
private fun HorizontalImageWithDescriptionColorFilterPreview() {
    // A String text together with the image and imageColorFilter names selects the colour-filter
    // overload; the text and the image get the same colour so they match.
    HorizontalImageWithDescription(
        modifier = Modifier
            .width(MobileBankWidgetSizes.dropDownMenuItemWidth)
            .padding(horizontal = MobileBankPaddings.standardPadding),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        text = "\u0648\u06cc\u0631\u0627\u06cc\u0634",
        textColor = BankColors.okButtonBackGroundColorNormal,
        fontWeight = FontWeight.Medium,
        image = painterResource(id = R.drawable.ic_timer),
        imagePadding = 8.dp,
        imageWidth = MobileBankWidgetSizes.iconMediumWidth,
        imageHeight = MobileBankWidgetSizes.iconMediumHeight,
        imageColorFilter = ColorFilter.tint(BankColors.okButtonBackGroundColorNormal)
    )
}

/**
 * The annotated HorizontalImageWithDescription in its compiled shape (IssueCardPrintRequestItemContent
 * calls it from Java, which cannot call the composable by its JVM name, mangled for its colour, size
 * and Dp parameters): the align, colour and font size packed, the Dp values as dp floats, the caller's
 * composer, its changed flags and defaults mask; a set bit of the mask (4 maxLines ... 13
 * onRowClicked) keeps the composable's default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun HorizontalImageWithDescription_7Q57OjQ(
    modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
    text: AnnotatedString, maxLines: Int, textAlign: Int, textColor: Long, fontSize: Long, fontWeight: FontWeight?,
    icon: Painter, imagePadding: Float, imageWidth: Float, imageHeight: Float, onRowClicked: (() -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Bit n of defaults matches the nth parameter, counting modifier as 0: defaults = 0x30 sets
    // bits 4 and 5, so maxLines and textAlign fall back to 1 and TextAlign.Start whatever was
    // passed; bits for the required parameters are never read.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    fun toTextUnit(packed: Long): TextUnit {
        // The low 32 bits hold the Float's raw bits and bits 32 to 39 hold the unit type: packed
        // 0x141600000 gives 14f with type 1, so 14.sp; type 2 yields em, and any other type,
        // including 0, yields Unspecified.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
    // The call is wrapped in a composable lambda so that it can be run below with the composer
    // handed in.
    val body: @Composable () -> Unit = {
        HorizontalImageWithDescription(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            text = text,
            maxLines = if (isDefault(4)) 1 else maxLines,
            textAlign = if (isDefault(5)) TextAlign.Start else TextAlign.values().getOrNull(textAlign - 1) ?: TextAlign.Start,
            textColor = if (isDefault(6)) MobileBankColors.placeHolderTextColor else Color(textColor.toULong()),
            fontSize = if (isDefault(7)) MobileBankTextSizes.small else toTextUnit(fontSize),
            fontWeight = if (isDefault(8)) FontWeight.Normal else fontWeight ?: FontWeight.Normal,
            icon = icon,
            imagePadding = if (isDefault(10)) 6.dp else imagePadding.dp,
            imageWidth = imageWidth.dp,
            imageHeight = imageHeight.dp,
            onRowClicked = if (isDefault(13)) ({}) else onRowClicked ?: {},
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
