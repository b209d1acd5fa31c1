package depositselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens

/**
 * One row of a selection sheet, run in the caller's [composer]: its [icon] (none when null), the
 * [text] and, when given, the [subtitle] under it; a click on the row runs [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun SelectableItemRow(
    modifier: Modifier?,
    text: String,
    icon: Painter?,
    subtitle: String?,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Row(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .clickable { onClick.invoke() }
                .padding(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen10Alt),
            horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Image(painter = icon, contentDescription = null, modifier = Modifier.size(Dimens.iconSize))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(text = text, color = Colors2.primaryColor)
                if (subtitle != null) {
                    Text(text = subtitle, color = Colors2.unfocusedIconTint)
                }
            }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
