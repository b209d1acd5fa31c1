package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.TextStyles

/**
 * The image-and-description row as an object's member (IssueNewCardRequestList's commission warning): the text
 * in [textStyle] and [textColor], taking the width it needs, then the [icon] after [relativePadding], as
 * HorizontalImageWithDescription lays them out. The annotated text carries its own styled spans, so
 * [secondaryTextStyle] is kept in the form and the row draws the text in [textStyle].
 */
object ImageWithDescription {
    @JvmStatic
    @Composable
    fun horizontalImageWithDescription(
        modifier: Modifier = Modifier,
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        text: AnnotatedString,
        maxLines: Int = Int.MAX_VALUE,
        textColor: Color,
        icon: Painter,
        relativePadding: Dp,
        textStyle: TextStyle,
        secondaryTextStyle: TextStyle,
    ) {
        Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
            Text(
                text = text,
                modifier = Modifier.weight(1f, fill = false),
                color = textColor,
                maxLines = maxLines,
                style = textStyle,
            )
            Image(painter = icon, contentDescription = "", modifier = Modifier.padding(start = relativePadding))
        }
    }

    /*
     * The image/icon rows of ImageWithDescription.kt in the compiled shape their restart lambdas
     * (ArrangedRowComposable, ImageRowLambda, ComposableRowWrapper) call under these names: colours,
     * font sizes, align and overflow packed, the Dp values in dp, the caller's composer, its changed
     * flags and defaults mask; a set bit keeps that argument's default.
     */

    private fun isDefault(defaults: Int, index: Int) = defaults and (1 shl index) != 0

    private fun textUnit(packed: Long, default: TextUnit): TextUnit {
        val unitValue = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> unitValue.sp
            0x200000000L -> unitValue.em
            else -> default
        }
    }

    private fun textAlign(value: Int, default: TextAlign) = TextAlign.values().getOrNull(value - 1) ?: default

    private fun overflow(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** The annotated image row (ArrangedRowComposable); bits 4 max lines ... 13 action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun horizontalImageWithDescription(
        modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
        text: AnnotatedString, maxLines: Int, textAlign: Int, color: Long, fontSize: Long, fontWeight: FontWeight?,
        image: Painter, iconStartPadding: Float, imageWidth: Float, imageHeight: Float, action: (() -> Unit)?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            HorizontalImageWithDescription(
                modifier = modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment,
                string = text,
                maxLines = if (isDefault(defaults, 4)) 1 else maxLines,
                textAlign = if (isDefault(defaults, 5)) TextAlign.Start else textAlign(textAlign, TextAlign.Start),
                color = if (isDefault(defaults, 6)) AppColors.textColor else Color(color.toULong()),
                fontSize = if (isDefault(defaults, 7)) TextStyles.defaultFontSize else textUnit(fontSize, TextStyles.defaultFontSize),
                fontWeight = if (isDefault(defaults, 8) || fontWeight == null) FontWeight.Normal else fontWeight,
                image = image,
                iconStartPadding = if (isDefault(defaults, 10)) 6.dp else iconStartPadding.dp,
                imageWidth = imageWidth.dp, imageHeight = imageHeight.dp,
                action = if (isDefault(defaults, 13) || action == null) ({}) else action,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The icon row (ImageRowLambda); bits 4 colour, 6 weight, 8 icon padding, 10 action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun horizontalIconWithDescription(
        modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
        text: String, color: Long, fontSize: Long, fontWeight: FontWeight?, icon: Painter, iconStartPadding: Float,
        iconColor: Long, action: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            HorizontalIconWithDescription(
                modifier = modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment,
                text = text,
                color = if (isDefault(defaults, 4)) AppColors.textColor else Color(color.toULong()),
                fontSize = textUnit(fontSize, TextUnit.Unspecified),
                fontWeight = if (isDefault(defaults, 6) || fontWeight == null) FontWeight.Normal else fontWeight,
                icon = icon,
                iconStartPadding = if (isDefault(defaults, 8)) 6.dp else iconStartPadding.dp,
                iconColor = Color(iconColor.toULong()),
                action = if (isDefault(defaults, 10) || action == null) ({}) else action,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The styled image row with a text style and colour filter (ComposableRowWrapper); bits 0 modifier ... 16 action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun horizontalStyledImageWithDescription(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
        text: String, color: Long, textAlign: Int, fontSize: Long, fontWeight: FontWeight?, image: Painter,
        iconStartPadding: Float, imageWidth: Float, imageHeight: Float, style: TextStyle?, colorFilter: ColorFilter?,
        overflow: Int, maxLines: Int, action: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            HorizontalImageWithDescription(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier,
                horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment,
                text = text,
                color = if (isDefault(defaults, 4)) AppColors.textColor else Color(color.toULong()),
                textAlign = if (isDefault(defaults, 5)) TextAlign.Center else textAlign(textAlign, TextAlign.Center),
                fontSize = if (isDefault(defaults, 6)) TextStyles.defaultFontSize else textUnit(fontSize, TextStyles.defaultFontSize),
                fontWeight = if (isDefault(defaults, 7) || fontWeight == null) FontWeight.Normal else fontWeight,
                image = image,
                iconStartPadding = if (isDefault(defaults, 9)) 6.dp else iconStartPadding.dp,
                imageWidth = imageWidth.dp, imageHeight = imageHeight.dp,
                style = if (isDefault(defaults, 12) || style == null) AppTypography.typography.subtitle1 else style,
                colorFilter = if (isDefault(defaults, 13)) null else colorFilter,
                overflow = if (isDefault(defaults, 14)) TextOverflow.Clip else overflow(overflow),
                maxLines = if (isDefault(defaults, 15)) Int.MAX_VALUE else maxLines,
                action = if (isDefault(defaults, 16)) null else action,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
