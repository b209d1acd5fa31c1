package app.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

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
                fontWeight = fontWeight ?: FontWeight.Bold,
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
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
