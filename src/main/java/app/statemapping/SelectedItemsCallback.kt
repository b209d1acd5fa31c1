package app.statemapping

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity

/**
 * Adapts a per-item click into a whole-list report; the list is passed by reference, so the
 * receiver sees later changes to it.
 */
class SelectedItemsCallback<T>(
    private val items: SnapshotStateList<T>,
    private val onItemsChanged: (SnapshotStateList<T>) -> Unit
) : (SatchelDefinitionItemResponseDomainEntity) -> Unit {

    // A click on any item reports the whole list, not the clicked item
    override fun invoke(item: SatchelDefinitionItemResponseDomainEntity) {
        onItemsChanged(items)
    }
}
