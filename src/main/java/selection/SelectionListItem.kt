package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One row of a selection list (ActionLambda kind 14): the item's text; a tap hands the item to
 * [onClick]. Written from that caller, which tells no other shape of the row.
 */
@Composable
fun SelectionListItem(item: Any?, onClick: (Any?) -> Any?) {
    Text(
        text = item?.toString().orEmpty(),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(16.dp),
    )
}
