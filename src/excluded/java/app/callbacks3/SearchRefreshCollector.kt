package app.callbacks3

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListStateEvent.FetchDestinationIbans as RefreshIbanList
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.util.StringUtil

/**
 * Mode 0 collects the saved-state refresh flag, any other mode collects the search field value.
 */
class SearchRefreshCollector(
    val viewModel: DestIbanListViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * The incoming value is cast by mode, so a collector built with the wrong mode for its flow
     * fails with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val refresh = value as Boolean
                refresh.toString()
                if (refresh) {
                    viewModel.setStateEvent(RefreshIbanList)
                    // Clearing the flag after dispatching lets the next true trigger another
                    // refresh; without it the flag would stay set.
                    viewModel.savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }
            else -> {
                val searchValue = value as TextFieldValue
                // Checked on the raw text, before forbidden characters are stripped, so text made
                // only of such characters still counts as not empty.
                viewModel.isSearchEmpty.value = searchValue.text.length == 0
                val query: String = StringUtil.replaceForbidenCharacters(searchValue.text)
                viewModel.search(query)
            }
        }
    }
}
