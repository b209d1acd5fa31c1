package mobile.module.compose.widgets

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

/*
 * Written from their callers (OkButtonWithLoadingContent and OkButtonWithIconLoadingContent, the
 * buttons' decompiled loading bodies): the calls they make with the composer in hand, drawn through
 * the (Composer, Int) entry point a composable lambda is compiled to, as OkButtonWithIconTextCalls'
 * are (the given changed bits are those of the library's own parameters, so the lambda gets 0).
 */

/** Material's progress circle, drawn with the given composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun CircularProgressIndicator(
    modifier: Modifier,
    color: Color,
    strokeWidth: Dp,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = { CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Material's Text in its own style, drawn with the given composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun Text(
    text: String,
    modifier: Modifier,
    color: Color,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = { Text(text = text, modifier = modifier, color = color) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A string resource, read with the given composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun stringResource(id: Int, composer: Composer, changed: Int): String {
    val content: @Composable () -> String = { stringResource(id) }
    return (content as (Composer, Int) -> String).invoke(composer, 0)
}
