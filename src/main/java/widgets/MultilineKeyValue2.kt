package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * A key and its value on one row: the key label first, the value label after it in [fontWeight];
 * the value wraps onto more lines unless [singleLine] is set.
 */
@Composable
fun multilineKeyValue(
    modifier: Modifier = Modifier,
    keyLabel: String,
    endLabel: String,
    fontWeight: FontWeight = FontWeight.Normal,
    singleLine: Boolean = true,
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = keyLabel, maxLines = 1)
        Text(text = endLabel, fontWeight = fontWeight, maxLines = if (singleLine) 1 else Int.MAX_VALUE)
    }
}
