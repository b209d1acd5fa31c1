/*
 * Adds a reminder to the view model's expandedItems, keyed by its non-null id, through an atomic
 * MutableStateFlow update; a null item or a null id changes nothing.
 */
package app.ui.screens

import kotlinx.coroutines.flow.update
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

class CacheReminderItem(
    private val viewModel: PelmeLiaListViewModel
) {
    suspend operator fun invoke(item: PelmeLiaResponseDomainItem?) {
        item?.takeIf { it.id != null }?.let { cached ->
            viewModel.expandedItems.update { current ->
                current + (cached.id!! to cached)
            }
        }
    }
}
