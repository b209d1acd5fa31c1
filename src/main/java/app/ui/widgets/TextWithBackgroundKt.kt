/*
 * Shows text inside a rounded, coloured box. The box is clipped, filled, padded horizontally and
 * centres a Text with its own inner padding, size, weight and line limit, using the given style
 * with content-based text direction. A second, non-composable overload takes raw arguments:
 * colours and font size packed into longs, the horizontal padding as a float, nullable objects, a
 * composer, changed flags and a defaults mask. It turns each back into a typed value or the
 * composable's default, then runs the composable in the given composer.
 */
@file:JvmName("TextWithBackgroundKt")
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.PaddingDp
import app.theme.TextStyles

@Composable
fun TextWithBackground(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    horizontalPadding: Dp = 0.dp,
    maxLines: Int = 1,
    fontSize: TextUnit = TextStyles.defaultFontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    padding: PaddingValues = PaddingValues(
        horizontal = 0.dp,
        vertical = 0.dp
    ),
    style: TextStyle = LocalTextStyle.current,
    // The card deposit status badge (DrabeZaContent) rounds its corners by DimenDp.statusCornerRadius.
    cornerRadius: Dp = PaddingDp.padding8
) {

    // Clipping before background rounds the fill. horizontalPadding is applied inside the clip, so
    // it adds coloured space beside the text, while the box's vertical padding is always zero.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = backgroundColor)
            .padding(horizontal = horizontalPadding, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {

        // The style copy sets TextDirection.Content, so the text direction follows the string's
        // content rather than the layout direction. The explicit colour, size and weight take
        // precedence over the style's.
        Text(
            modifier = Modifier.padding(padding),
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = maxLines,
            style = style.copy(textDirection = TextDirection.Content),
        )

    }
}

/**
 * TextWithBackground in the compiled shape its Java callers (StyledTextLambda, ExpandableTextLabel)
 * use, without the corner radius (it keeps its default): colours and font size packed, the padding
 * in dp, the caller's composer, its changed flags and defaults mask (bit 0 modifier, 4 padding,
 * 5 max lines, 6 font size, 7 weight, 8 inner padding, 9 style keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TextWithBackground(
    modifier: Modifier?, text: String, textColor: Long, backgroundColor: Long, horizontalPadding: Float, maxLines: Int,
    fontSize: Long, fontWeight: FontWeight?, padding: PaddingValues?, style: TextStyle?,
    composer: Composer, changed: Int, defaults: Int,
) {
    // isDefault(i) tests bit i of defaults. For example, defaults = 0x41 sets bits 0 and 6, so the
    // modifier becomes Modifier and the font size becomes TextStyles.defaultFontSize.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // The low 32 bits of fontSize hold the bits of the float value, so 0x41600000 reads as 14.0f.
    val unitValue = Float.fromBits((fontSize and 0xFFFFFFFFL).toInt())
    val size = when {
        isDefault(6) -> TextStyles.defaultFontSize
        // Bits 32 to 39 choose the unit: 0x141600000 becomes 14.sp and 0x241600000 becomes 14.em.
        // Any other tag gives TextUnit.Unspecified.
        fontSize and 0xFF00000000L == 0x100000000L -> unitValue.sp
        fontSize and 0xFF00000000L == 0x200000000L -> unitValue.em
        else -> TextUnit.Unspecified
    }
    // A null modifier, weight, padding or style falls back to its default even when its bit is
    // clear. The lambda runs in the caller's composer with changed value 1.
    val body: @Composable () -> Unit = {
        TextWithBackground(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            text = text,
            textColor = Color(textColor.toULong()),
            backgroundColor = Color(backgroundColor.toULong()),
            horizontalPadding = if (isDefault(4)) 0.dp else horizontalPadding.dp,
            maxLines = if (isDefault(5)) 1 else maxLines,
            fontSize = size,
            fontWeight = if (isDefault(7) || fontWeight == null) FontWeight.Normal else fontWeight,
            padding = if (isDefault(8) || padding == null) PaddingValues(horizontal = 0.dp, vertical = 0.dp) else padding,
            style = if (isDefault(9) || style == null) LocalTextStyle.current else style,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
