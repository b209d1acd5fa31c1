/*
 * One collector serves two flows and picks its behaviour by kind: 0 treats each value as a refresh
 * flag, and any other kind treats it as search field input.
 */
package app.flow7

import androidx.compose.ui.text.input.TextFieldValue
import app.destinationcard.events.DefaultAppendLoadingUpdater
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.enums.SearchMode
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.util.DialogUtil

class SelectScreenCollector(
    private val viewModel: DestinationCardSelectViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = value as Boolean
                booleanValue.toString()
                if (booleanValue) {
                    viewModel.executeAction(DefaultAppendLoadingUpdater)
                    // Resetting the flag lets a later true count as a change on the state flow;
                    // the false emission that follows does nothing.
                    viewModel.savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }
            else -> {
                val searchText = (value as TextFieldValue).text
                viewModel.isSearchTextEmpty.value = searchText.isEmpty()
                viewModel.searchMode.value = SearchMode.SECTION_SEARCH
                // Forbidden characters are replaced only for filtering; the emptiness check above
                // uses the raw text.
                viewModel.filterCards(DialogUtil.replaceForbidenCharacters(searchText))
            }
        }
    }
}
