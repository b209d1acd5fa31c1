package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * An information line, an icon before a text, in the composer-level form a decompiled restart body
 * calls it with (app.ui.sheet.ScreenContentLambda kind 2: the activation code's resend note): a row
 * laid out by the given arrangement and alignment, the icon at the given size, the gap, then the
 * text in its colour, alignment and line limit.
 */
object InfoTextKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InfoText(
        modifier: Modifier?,
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        text: AnnotatedString,
        maxLines: Int,
        textAlign: TextAlign,
        color: Color,
        fontSize: Long,
        style: Any?,
        icon: Painter?,
        gap: Dp,
        iconWidth: Dp,
        iconHeight: Dp,
        iconTint: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(modifier = modifier ?: Modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment) {
                if (icon != null) {
                    Image(painter = icon, contentDescription = null, modifier = Modifier.size(iconWidth, iconHeight))
                    Spacer(Modifier.width(gap))
                }
                Text(text = text, color = color, maxLines = maxLines, textAlign = textAlign)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
