package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.DimenDp
import mobile.module.compose.widgets.TitleText

/**
 * Written from its caller (app.sheet.ComposableContentLambda kind 12, which hands it the composer):
 * a row on the given background with the [leading] content, the [icon], the [title] and the
 * [trailing] content, in that order.
 */
fun IconTitleRow(
    modifier: Modifier,
    title: String,
    backgroundColor: Color,
    icon: Painter,
    leading: (Composer, Int) -> Unit,
    trailing: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(DimenDp.dimen8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading(currentComposer, 0)
            Image(painter = icon, contentDescription = null, modifier = Modifier.padding(horizontal = DimenDp.dimen8))
            TitleText(modifier = Modifier.weight(1f), text = title)
            trailing(currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
