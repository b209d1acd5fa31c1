package app.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.BoldTitleText as WidgetBoldTitleText
import mobile.module.compose.widgets.CaptionText as WidgetCaptionText
import mobile.module.compose.widgets.TitleText as WidgetTitleText

/**
 * The title and label texts of the compose forms, called in their compiled form (the caller's
 * composer, its changed flags and a defaults mask, as ChargeScreenLambda calls them). A zero or
 * null optional argument keeps the text's default.
 */
object TextTitleKt {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TextTitle(
        modifier: Modifier, text: String, maxLines: Int, color: Color, textAlign: TextAlign?,
        fontWeight: FontWeight?, fontFamily: Any?, fontSize: Long, overflow: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Text(
                text = text, modifier = modifier, color = color, textAlign = textAlign,
                fontWeight = fontWeight ?: FontWeight.Bold, fontFamily = fontFamily as? FontFamily,
                fontSize = toTextUnit(fontSize), overflow = toOverflow(overflow, TextOverflow.Clip),
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TextLabel(
        modifier: Modifier, text: String, color: Color, maxLines: Int, textAlign: Int,
        fontWeight: FontWeight?, fontSize: Long, overflow: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Text(
                text = text, modifier = modifier, color = color, fontWeight = fontWeight,
                textAlign = if (textAlign != 0) toTextAlign(textAlign) else null,
                fontSize = toTextUnit(fontSize), overflow = toOverflow(overflow, TextOverflow.Clip),
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /*
     * The compose widgets' TitleText and BoldTitleText in their compiled form (TextSwitchLambda,
     * DecoratedTextComposable): Java cannot call them by their JVM names, which carry a value-class
     * suffix. The packed values are turned back into the widgets' types; a bit of the defaults mask
     * (or a zero value) keeps the widget's default for that argument.
     */

    private fun toColor(packed: Long): Color = Color(packed.toULong())

    private fun toTextAlign(value: Int): TextAlign = TextAlign.values().getOrNull(value - 1) ?: TextAlign.Center

    private fun toOverflow(value: Int, default: TextOverflow): TextOverflow = when (value) {
        1 -> TextOverflow.Clip
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> default
    }

    private fun toTextUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun isDefault(defaults: Int, index: Int): Boolean = defaults and (1 shl index) != 0

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TitleText(
        modifier: Modifier?, text: String, textColor: Long, maxLines: Int, textAlign: Int, style: TextStyle?,
        fontSize: Long, overflow: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            WidgetTitleText(
                modifier = modifier ?: Modifier, text = text,
                textColor = if (isDefault(defaults, 2)) MobileBankColors.valueColor else toColor(textColor),
                maxLines = if (isDefault(defaults, 3) || maxLines <= 0) 1 else maxLines,
                textAlign = if (isDefault(defaults, 4)) TextAlign.Center else toTextAlign(textAlign),
                style = style ?: typography.h6,
                fontSize = if (isDefault(defaults, 6)) MobileBankTextSizes.large else toTextUnit(fontSize),
                overflow = toOverflow(if (isDefault(defaults, 7)) 0 else overflow, TextOverflow.Clip),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TitleText(
        modifier: Modifier?, text: AnnotatedString, textColor: Long, maxLines: Int, textAlign: Int, style: TextStyle?,
        fontSize: Long, overflow: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            WidgetTitleText(
                modifier = modifier ?: Modifier, text = text,
                textColor = if (isDefault(defaults, 2)) MobileBankColors.valueColor else toColor(textColor),
                maxLines = if (isDefault(defaults, 3) || maxLines <= 0) 1 else maxLines,
                textAlign = if (isDefault(defaults, 4)) TextAlign.Center else toTextAlign(textAlign),
                style = style ?: typography.h6,
                fontSize = if (isDefault(defaults, 6)) MobileBankTextSizes.large else toTextUnit(fontSize),
                overflow = toOverflow(if (isDefault(defaults, 7)) 0 else overflow, TextOverflow.Clip),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BoldTitleText(
        modifier: Modifier?, text: String, textColor: Long, maxLines: Int, textAlign: Int, style: TextStyle?,
        fontSize: Long, overflow: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            WidgetBoldTitleText(
                modifier = modifier ?: Modifier, text = text,
                textColor = if (isDefault(defaults, 2)) MobileBankColors.valueColor else toColor(textColor),
                maxLines = if (isDefault(defaults, 3) || maxLines <= 0) 1 else maxLines,
                textAlign = if (isDefault(defaults, 4)) TextAlign.Center else toTextAlign(textAlign),
                style = style ?: typography.h6,
                fontSize = if (isDefault(defaults, 6)) MobileBankTextSizes.large else toTextUnit(fontSize),
                overflow = toOverflow(if (isDefault(defaults, 7)) 0 else overflow, TextOverflow.Ellipsis),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The decorated form (DecoratedTextComposable): every argument given, so no defaults mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TitleText(
        modifier: Modifier?, text: String, textColor: Long, maxLines: Int, textAlign: Int,
        textDecoration: TextDecoration?, style: TextStyle?, fontSize: Long, overflow: Int,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            WidgetTitleText(
                modifier = modifier ?: Modifier, text = text, textColor = toColor(textColor),
                maxLines = if (maxLines <= 0) 1 else maxLines, textAlign = toTextAlign(textAlign),
                textDecoration = textDecoration ?: TextDecoration.None, style = style ?: typography.h6,
                fontSize = toTextUnit(fontSize), overflow = toOverflow(overflow, TextOverflow.Clip),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /*
     * The widgets' CaptionText in the compiled shape AnnotatedTextComposable (its restart lambda)
     * calls: max lines, packed colour, align, style, weight, packed font size and overflow, the
     * caller's composer, its changed flags and defaults mask (bit 0 modifier, 2 max lines, 3 colour,
     * 4 align, 5 style, 6 weight, 7 font size, 8 overflow keep the widget's defaults).
     */

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CaptionText(
        modifier: Modifier?, text: String, maxLines: Int, textColor: Long, textAlign: Int, style: TextStyle?,
        fontWeight: FontWeight?, fontSize: Long, overflow: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val textStyle = if (isDefault(defaults, 5) || style == null) typography.subtitle1 else style
            WidgetCaptionText(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier, text = text,
                maxLines = if (isDefault(defaults, 2)) 1 else maxLines,
                textColor = if (isDefault(defaults, 3)) MobileBankColors.placeHolderTextColor else toColor(textColor),
                textAlign = if (isDefault(defaults, 4)) TextAlign.Center else toTextAlign(textAlign),
                style = textStyle,
                fontWeight = if (isDefault(defaults, 6) || fontWeight == null) FontWeight.Normal else fontWeight,
                fontSize = if (isDefault(defaults, 7)) textStyle.fontSize else toTextUnit(fontSize),
                overflow = toOverflow(if (isDefault(defaults, 8)) 0 else overflow, TextOverflow.Clip),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AnnotatedCaptionText(
        modifier: Modifier?, text: AnnotatedString, maxLines: Int, textColor: Long, textAlign: Int, style: TextStyle?,
        fontWeight: FontWeight?, fontSize: Long, overflow: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val textStyle = if (isDefault(defaults, 5) || style == null) typography.subtitle1 else style
            WidgetCaptionText(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier, text = text,
                maxLines = if (isDefault(defaults, 2)) 1 else maxLines,
                textColor = if (isDefault(defaults, 3)) MobileBankColors.placeHolderTextColor else toColor(textColor),
                textAlign = if (isDefault(defaults, 4)) TextAlign.Center else toTextAlign(textAlign),
                style = textStyle,
                fontWeight = if (isDefault(defaults, 6) || fontWeight == null) FontWeight.Normal else fontWeight,
                fontSize = if (isDefault(defaults, 7)) textStyle.fontSize else toTextUnit(fontSize),
                overflow = toOverflow(if (isDefault(defaults, 8)) 0 else overflow, TextOverflow.Clip),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
