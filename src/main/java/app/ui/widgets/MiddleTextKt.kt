@file:JvmName("MiddleTextKt")
package app.ui.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.zaltarex.inquiry.ActionDispatcher
import app.theme.Colors2
import app.theme.TextStyles

@Composable
fun MiddleEllipsisText(modifier: Modifier, text: String, color: Color, textAlign: TextAlign, style: TextStyle, fontSize: TextUnit) {
    // displayText is keyed on text, so a new text value resets it to the full string before the
    // next layout pass.
    var displayText = remember(text) { mutableStateOf(text) }
    // color and fontSize always come from the theme, whatever the caller passes
    Text(text = displayText.value,
        modifier = modifier,
        color = Colors2.middleEllipsisText,
        fontSize = TextStyles.middleEllipsisFontSize,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        onTextLayout = { ActionDispatcher(12, text, displayText)(it) },
        style = style
    )
}

/**
 * MiddleEllipsisText in the compiled shape TextLambda (its restart lambda) calls: the colour and
 * the font size packed, the align as its int (1..6 = Left..End), the caller's composer and its
 * changed flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MiddleEllipsisText(
    modifier: Modifier, text: String, color: Long, textAlign: Int, style: TextStyle, fontSize: Long,
    composer: Composer, changed: Int,
) {
    val unitValue = Float.fromBits((fontSize and 0xFFFFFFFFL).toInt())
    val size = when (fontSize and 0xFF00000000L) {
        0x100000000L -> unitValue.sp
        0x200000000L -> unitValue.em
        else -> TextUnit.Unspecified
    }
    val align = TextAlign.values().getOrNull(textAlign - 1) ?: TextAlign.Start
    val body: @Composable () -> Unit = { MiddleEllipsisText(modifier, text, Color(color.toULong()), align, style, size) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
