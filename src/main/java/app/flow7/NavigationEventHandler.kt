/*
 * Reacts to a destination card result event. A successful insert selects the new card and hides
 * the soft keyboard, a search request may re-run the current search, and every other result is
 * ignored.
 */
package app.flow7

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.destinationcard.events.DestinationCardResult
import app.destinationcard.events.InsertDestinationCardSuccess
import app.destinationcard.events.SearchRequested
import mobile.core.model.notebook.DestinationCardDomainEntity

class NavigationEventHandler(
    private val onCardSelected: (DestinationCardDomainEntity) -> Unit,
    private val onSearchChanged: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedCardState: MutableState<DestinationCardDomainEntity?>,
    private val searchState: MutableState<String>,
) {
    fun handle(pendingEvent: DestinationCardResult) {
        when (pendingEvent) {
            is InsertDestinationCardSuccess -> {
                onCardSelected(pendingEvent.card)
                // With no keyboard controller, the hide step is skipped.
                keyboardController?.hide()
            }
            is SearchRequested -> {
                // Re-applies the search when it matches the selected card's number.
                if (selectedCardState.value?.cardNumber == searchState.value) {
                    // With no selected card the left side is null, which never equals the search
                    // string, so nothing runs.
                    onSearchChanged(searchState.value)
                }
            }
            else -> Unit
        }
    }
}
