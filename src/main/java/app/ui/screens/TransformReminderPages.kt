/*
 * Derives the displayed reminder pages in a fixed order. Items whose id is in expandedItems are
 * dropped, each selected item is appended as a footer, and then, when cachedItems is non-empty,
 * every item is swapped for its cached copy. An empty input skips its step.
 */
package app.ui.screens

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.map
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

class TransformReminderPages {
    suspend operator fun invoke(
        pagingData: PagingData<PelmeLiaResponseDomainItem>,
        expandedItems: Set<Long?>,
        cachedItems: Map<Long?, PelmeLiaResponseDomainItem>,
        selectedItems: Set<PelmeLiaResponseDomainItem>
    ): PagingData<PelmeLiaResponseDomainItem> {

        var updatedPagingData = pagingData

        if (expandedItems.isNotEmpty()) {
            val expandedFilter: suspend (PelmeLiaResponseDomainItem) -> Boolean = { item ->
                item.id !in expandedItems
            }
            updatedPagingData = updatedPagingData.filter(expandedFilter)
        }


        // Footers are added after filtering, so selected items survive even when their id is
        // expanded, and the cache swap below still applies to them.
        selectedItems.forEach { re: PelmeLiaResponseDomainItem ->
            updatedPagingData = updatedPagingData.insertFooterItem(item = re)

        }

        if (cachedItems.isNotEmpty()) {
            val replaceAction = ReplaceWithCachedReminder(cachedItems)
            return updatedPagingData.map(replaceAction::invoke)
        }

        return updatedPagingData
    }
}
