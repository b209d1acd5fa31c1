package rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A tappable selector row (ChargeScreenLambda's operator row), called in its compiled form: the
 * optional title, the chosen value and its icon; a tap runs [onClick] (the caller opens its sheet).
 */
object SelectorRow {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier, title: String?, elevation: Float, titleColor: Color?, value: String?,
        icon: Painter?, onClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(
                modifier = modifier.clickable(onClick = onClick).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (title != null) {
                    Text(text = title, color = titleColor ?: Color.Gray)
                    Spacer(Modifier.size(8.dp))
                }
                Text(text = value.orEmpty(), modifier = Modifier.weight(1f))
                if (icon != null) {
                    Image(painter = icon, contentDescription = value, modifier = Modifier.size(24.dp))
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
