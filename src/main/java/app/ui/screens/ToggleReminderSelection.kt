/*
 * Adds a reminder with a non-null id to the view model's items unless an entry with that id
 * already exists, so no call ever removes one. MutableStateFlow.update reruns the check if items
 * changes concurrently.
 */
package app.ui.screens

import kotlinx.coroutines.flow.update
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

class ToggleReminderSelection(
    private val viewModel: PelmeLiaListViewModel
) {
    // Adds the item unless one with the same id is already present
    suspend operator fun invoke(item: PelmeLiaResponseDomainItem?) {
        item?.takeIf { it.id != null }?.let { selected ->
            viewModel.items.update { current ->
                if (current.none { it.id == selected.id }) {
                    current + selected
                } else {
                    current
                }
            }
        }
    }
}
