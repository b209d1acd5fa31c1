package ui.symenex.actions

import androidx.compose.ui.text.input.TextFieldValue
import app.destinationcard.events.RefreshCardsRequest as LoadSymeNexList
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.util.DialogUtil

/**
 * Represents a FlowCollector that listens for emissions related to the destination card actions.
 * Performs different actions depending on whether it's collecting boolean emissions or text field values.
 *
 * @property viewModel The ViewModel associated with the destination card list.
 * @property kind The type of collection (0 for boolean emissions, any other value for text field values).
 */
class SymeNexCollector(
    private val viewModel: SymeNexListViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Handles emissions from the flow, delegating to specific actions depending on the kind of data emitted.
     *
     * @param action The emitted value, which varies depending on whether it's a boolean or a text field.
     */
    override suspend fun emit(action: Any?) {
        // The kind fixes how every emission is cast, so a collector built with kind 0 must only
        // receive Boolean values and any other kind must only receive TextFieldValue; a mismatch
        // throws ClassCastException at the cast.
        when (kind) {

            // Handling boolean emissions (e.g., checking if a refresh is needed).
            0 -> {
                // A null emission also fails here, since the cast is to non-null Boolean.
                val shouldRefresh = action as Boolean
                // The string result is discarded and has no effect.
                shouldRefresh.toString()
                if (shouldRefresh) {
                    // Dispatch comes before the flag is cleared, so writing false re-emits false
                    // and stops a second load.
                    viewModel.dispatchAction(LoadSymeNexList)
                    // Reset the refresh flag so the list is not reloaded again.
                    viewModel.savedStateHandle.set("REFRESH_LIST_KEY", false)
                }
            }

            // Handling text field changes (e.g., filtering a list of destination cards).
            else -> {
                action as TextFieldValue
                // An empty query sets buttonState to true, any typed text sets it to false.
                viewModel.buttonState.value = action.text.isEmpty()
                // Forbidden characters are replaced before filtering, so the filter never sees the
                // raw text.
                viewModel.filterCards(DialogUtil.replaceForbidenCharacters(action.text))
            }
        }
    }
}
