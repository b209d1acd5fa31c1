package app.ui.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Java's plain-named door to material's Icon(painter, contentDescription, modifier, tint), whose
 * JVM name (Icon-ww6aTOc) Java cannot spell: ImageButtonLambda draws its icon through it. The tint
 * is the Color's packed value, as the decompiled body holds it.
 */
object IconBridge {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = Color(tint.toULong()))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
