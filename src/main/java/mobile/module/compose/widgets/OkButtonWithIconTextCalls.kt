package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/*
 * Written from their caller (OkButtonWithIconTextContent, the icon button's decompiled restart body): the
 * calls it makes with the composer in hand. Each draws the library composable through the same
 * (Composer, Int) entry point a composable lambda is compiled to; the changed bits given are those of
 * the library's own parameters, so the lambda gets 0 (not known) and draws.
 */

/** The scope's constrainAs on [modifier] (the scope's member extension, called with the scope as receiver). */
internal fun ConstraintLayoutScope.constrainAs(
    modifier: Modifier,
    ref: ConstrainedLayoutReference,
    constrainBlock: ConstrainScope.() -> Unit
): Modifier = with(this) { modifier.constrainAs(ref, constrainBlock) }

/** Material's Text, drawn with the given composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun Text(
    text: String,
    modifier: Modifier,
    color: Color,
    style: TextStyle,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val content: @Composable () -> Unit = { Text(text = text, modifier = modifier, color = color, style = style) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Foundation's Image, drawn with the given composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        Image(painter = painter, contentDescription = contentDescription, modifier = modifier, colorFilter = colorFilter)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
