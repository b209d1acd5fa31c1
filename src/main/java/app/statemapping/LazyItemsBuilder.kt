/*
 * Fills a lazy list with one full-width JCChooseSatchelItem row per entry of a snapshot list,
 * giving every row the same click callback. It is called with the LazyListScope as its argument.
 */
package app.statemapping

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity

class LazyItemsBuilder(
    private val items: SnapshotStateList<SatchelDefinitionItemResponseDomainEntity>,
    private val onItemClicked: (SatchelDefinitionItemResponseDomainEntity) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Because key is null, rows are keyed by position; the content type of each row is the
        // item at that index.
        scope.items(
            count = items.size,
            key = null,
            contentType = { items[it] }
        ) { index ->
            val item = items[index]
            JCChooseSatchelItem(modifier = Modifier.fillMaxWidth(),item = item, onClick = onItemClicked)
        }
    }
}
