/*
 * Applies loaded data to the view model's UI state, chosen by kind. With 0 it stores a single item
 * and marks it read if needed; any other kind stores a participant list.
 */
package jalvilor

import kotlinx.coroutines.flow.update
import app.satchel.events.MarkSatchelAsReadEvent
import mobile.banking.presentation.satchel.details.SatchelOperationViewModel
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import satchel.domain.SatchelParticipantResponse

class SatchelOperationHandler(
    val viewModel: SatchelOperationViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Null input is accepted and clears satchelItem in the state.
                val value = input as SatchelResultItemResponseDomainEntity?
                viewModel.uiState.update { it.copy(satchelItem = value) }
                // An item that is still unread gets marked as read once loaded
                if (value != null && value.isRead == false) {
                    value.id?.let { id ->
                        viewModel.handleAction(MarkSatchelAsReadEvent(id.toLong()))
                    }
                }
                Unit
            }

            else -> {
                val value = input as List<SatchelParticipantResponse>
                viewModel.uiState.update { it.copy(participant = value) }
                Unit
            }
        }
    }
}
