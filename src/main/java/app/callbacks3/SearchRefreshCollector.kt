package app.callbacks3

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListStateEvent.FetchDestinationIbans as RefreshIbanList
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel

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
                // The view model keeps the raw value: its list filter strips the forbidden
                // characters, and drag is off while the text is not empty.
                viewModel.onSearchValueChanged(searchValue)
            }
        }
    }
}

/** IbanListLoader's name of this collector (kind 1: the search field value handed to the view model). */
typealias ViewModelCollector = SearchRefreshCollector
