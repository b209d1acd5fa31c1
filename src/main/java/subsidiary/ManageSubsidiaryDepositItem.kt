package subsidiary

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written from its callers: one subsidiary deposit of a card, its number and a delete button that
 * hands the number back, as the manage subsidiary deposit screen draws its rows.
 */
@Composable
fun ManageSubsidiaryDepositItem(
    modifier: Modifier?,
    depositNumber: String,
    onDeleteClick: (Any?) -> Any?,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = depositNumber, modifier = Modifier.weight(1f))
        IconButton(onClick = { onDeleteClick(depositNumber) }) {
            Icon(Icons.Filled.Delete, contentDescription = null)
        }
    }
}
