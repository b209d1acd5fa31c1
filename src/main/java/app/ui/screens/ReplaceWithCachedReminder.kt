/*
 * Swaps a reminder for the cached copy stored under its id, if any; a null id matches only a null
 * key.
 */
package app.ui.screens

import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

class ReplaceWithCachedReminder(
    private val cache: Map<Long?, PelmeLiaResponseDomainItem>
) {
    suspend operator fun invoke(
        item: PelmeLiaResponseDomainItem
    ): PelmeLiaResponseDomainItem {

        return if (cache.containsKey(item.id)) {
            cache[item.id]!!
        } else {
            item
        }
    }
}
