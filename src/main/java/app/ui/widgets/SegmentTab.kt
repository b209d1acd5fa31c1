package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.DimenDp
import app.theme.Dimens

/**
 * One tab of a segment row: its [icon] (none when null), its [text] in [textColor] and, when
 * [count] is above 0, that count after the text.
 */
@Composable
fun SegmentTab(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    icon: Painter? = null,
    count: Int = 0,
) {
    Row(
        modifier = modifier.padding(vertical = DimenDp.dimen8),
        horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen8, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Image(painter = icon, contentDescription = null, modifier = Modifier.size(Dimens.iconSize))
        }
        Text(text = text, color = textColor)
        if (count > 0) {
            Text(text = count.toString(), color = textColor)
        }
    }
}
