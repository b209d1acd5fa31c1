/*
 * Holds the bank list for a bank picker and refetches it whenever the search text changes. A fetch
 * runs at construction and again on each change of text in onSearchTextChanged. Every fetch
 * prefers the bank items already held in GeneralRepository over calling the API, lets the
 * repository filter them by the event's query, and maps the result to a view state through the
 * event. When a success reaches onViewStateChanged, its list is copied into banksState for the UI.
 */
package mobile.banking.presentation.common.bank

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.error.model.ApiSuccess
import general.BankListHolder as ProxyAdapter
import bank.state.BankState.Loading as BankInitialState
import bank.state.BankState
import bank.state.Success as BankSuccess
import bank.state.FetchStateEvent
import general.GeneralRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import app.composables2.BaseViewModel2

class SelectBankViewModel(
    application: Application, val bankRepository: ProxyAdapter
) : BaseViewModel2<BankState>(application) {
    val banksState = MutableStateFlow(SnapshotStateList<Any>())
    val banksView = banksState.asStateFlow()
    val searchTextState = MutableStateFlow(TextFieldValue())
    val searchTextView = searchTextState.asStateFlow()

    override fun onViewStateChanged(data: BankState) {
        setViewState(data)
        when (data) {
            is BankSuccess -> {
                // The previous list is replaced as a whole rather than edited, and a success
                // carrying a null list yields an empty one.
                banksState.value = SnapshotStateList<Any>().apply {
                    addAll(data.list.orEmpty())
                }
            }

            else -> {}
        }
    }

    override fun createInitialState(): BankState {
        return BankInitialState
    }

    val uiState = combine(viewStateFlow) { states -> states.first() }
        .onCompletion { }

    init {
        // The first fetch carries a null query, which is handed to filterBanks as it is.
        fetchBanks(FetchStateEvent(null))
    }

    fun onSearchTextChanged(searchText: TextFieldValue) {
        // Only the text is compared, so a TextFieldValue that differs only in cursor or selection
        // is stored but starts no fetch; moving the cursor inside "mel" returns early.
        val isSearchChanged = searchText.text != searchTextState.value.text
        searchTextState.value = searchText
        if (!isSearchChanged) return
        fetchBanks(FetchStateEvent(query = searchText.text))
    }

    fun fetchBanks(stateEvent: FetchStateEvent) {
        // The lambda captures this stateEvent, so each result is mapped by the event that asked
        // for it.
        val toViewState = { result: Any? -> stateEvent.toViewState(result) }
        val repository = bankRepository.repository
        val query = stateEvent.query
        val items = GeneralRepository.items
        // Cached banks are used when available; otherwise they are loaded from the API
        val action = if (items != null) {
            flowOf(ApiSuccess(items))
        } else {
            val api = repository.api
            flow<Any?> { emit(api.getBanks()) }
        }
        // filterBanks gets whatever the source emitted, ApiSuccess wrapping the cached items or
        // the raw getBanks result, together with the query.
        val flowCase = action.map { repository.filterBanks(it, query) }
        handleStateEvent(stateEvent, flowCase.map { toViewState(it) })
    }
}
