package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * The description block in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda kind 3: the loan's debtor above its rows): modifier, plain
 * text, colour and line limit, then the decompiled slots of the defaulted parameters, the composer
 * and its changed and default bits. It draws [DescriptionText] on the given composer.
 */
object DescriptionTextKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DescriptionText(
        modifier: Modifier?,
        text: String,
        color: Color,
        maxLines: Int,
        textAlign: Int,
        style: Any?,
        fontSize: Long,
        overflow: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            DescriptionText(modifier = modifier ?: Modifier, text = AnnotatedString(text), color = color, maxLines = maxLines)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
