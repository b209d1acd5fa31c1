package rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R

/**
 * A tappable selector row (ChargeScreenLambda's operator row), called in its compiled form: the
 * title over the chosen value and its icon; a tap runs [onClick] (the caller opens its sheet). A
 * null title is one the caller left to the row's own, [defaultTitle] (the operator's).
 */
object SelectorRow {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier, title: String?, elevation: Float, titleColor: Color?, value: String?,
        icon: Painter?, onClick: () -> Unit, composer: Composer, changed: Int,
        defaultTitle: Int = R.string.charge_Operator,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier = modifier) {
                Text(
                    text = title ?: stringResource(defaultTitle),
                    color = titleColor ?: Color.Gray,
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                )
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = value.orEmpty(), modifier = Modifier.weight(1f))
                    if (icon != null) {
                        Spacer(Modifier.size(8.dp))
                        Image(painter = icon, contentDescription = value, modifier = Modifier.size(24.dp))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
