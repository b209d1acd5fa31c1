/*
 * Lists saved cheque-deposit reports with search text, multi-selection and deletion. Construction
 * starts a view-state collector and a refreshing fetch. Fetch and delete requests pass through
 * processIntent into handleStateEvent, and their results come back through onViewStateChanged.
 * That method merges fetched lists into stateFlow and keeps earlier selections. fetchReports reads
 * the search text from state, so a new query must be stored with updateUiModel before fetching.
 */
package mobile.banking.presentation.cheque.deposit.report.list

import loan.settlement.ui.ViewModelFunctionAdapter
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.ui.components.ContentState
import io.sentry.k2_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.card.api.CardApiHost
import app.card.api.ReportsIdle
import app.card.api.CardApiRequest
import app.card.api.DeleteStateEvent
import app.card.api.FetchStateEvent
import app.card.api.FetchSuccess
import app.card.api.ReportsCleared
import app.renlador.report.LorviNixListUiModel
import app.cheque.deposit.LorviNixDomainEntity
import renlador.RenlaDorRepository as DeleteChequeReportUseCase
import renlador.ObserveDepositResults
import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.map
import app.composables2.BaseViewModel2

class LorviNixListViewModel(application: Application,
                                       private val repository: k2_2,
                                       private val useCase: DeleteChequeReportUseCase) : BaseViewModel2<CardApiRequest>(application) {
    /**
     * Starts with no list, a Loading content state and empty search text.
     */
    val stateFlow =
        MutableStateFlow(LorviNixListUiModel(null, ContentState.Loading, TextFieldValue(), false))
    val state = stateFlow.asStateFlow()

    init {
        // The list's content state follows the view state (FlowCaseAdapter 12, FlowDelegate 0).
        app.vellato.FlowCaseAdapter(12, viewStateFlow, this).launchIn(viewModelScope)
        fetchReports(true)
    }

    override fun onViewStateChanged(data: CardApiRequest) {
        when (data) {
            is FetchSuccess -> {
                val current = stateFlow.value
                // Items selected before the refresh stay selected in the new list
                val selectedIds = stateFlow.value.list?.mapNotNull { if (it.isSelected) it.cacheId else null }
                @Suppress("UNCHECKED_CAST")
                val items = data.list as List<LorviNixDomainEntity>
                // With no earlier selection the items are used as delivered, keeping whatever
                // selection flags they carry.
                val newList = if (selectedIds.isNullOrEmpty()) items else {
                    items.map { item -> item.copy(isSelected = selectedIds.contains(item.cacheId)) }
                }
                stateFlow.value = current.copy(list = newList)
            }
            else -> {}
        }
        // A ReportsCleared event is not passed to setViewState. The search text is emptied first
        // so that the refetch on the next line reads empty text.
        if (data is ReportsCleared) {
            stateFlow.value = stateFlow.value.copy(searchValue = TextFieldValue())
            fetchReports(true)
        } else {
            setViewState(data)
        }
    }

    /** Fetches the reports (true reloads) (ViewModelFunctionAdapter selector 6, the bound reference routes pass). */
    fun fireFetchStateEvent(value: Boolean) {
        ViewModelFunctionAdapter(1, this, LorviNixListViewModel::class.java, "fireFetchStateEvent", "fireFetchStateEvent(Ljava/lang/Object;)V", 0, 6).invoke(value)
    }

    /** Toggles a report's selection (ViewModelFunctionAdapter selector 7, the bound reference the list route passes). */
    fun onSelectionChanged(report: LorviNixDomainEntity) {
        ViewModelFunctionAdapter(1, this, LorviNixListViewModel::class.java, "onSelectionChanged", "onSelectionChanged(Lapp/cheque/deposit/LorviNixDomainEntity;)V", 0, 7).invoke(report)
    }

    /** Deletes one saved report (a row's delete), by its cache id, as the selection delete does for several. */
    fun deleteItem(report: LorviNixDomainEntity) {
        // Wraps the single id in a one-element list, so it takes the same delete path as a
        // multi-selection.
        processIntent(DeleteStateEvent(listOf(report.cacheId)))
    }

    override fun createInitialState(): CardApiRequest = ReportsIdle
    fun updateUiModel(uiModel: LorviNixListUiModel) {
        stateFlow.value = uiModel
    }
    fun fetchReports(refresh: Boolean) {
        // Sends the refresh flag together with the current search text.
        processIntent(FetchStateEvent(refresh, state.value.searchValue.text))
    }

    fun processIntent(intent: CardApiHost) {
        // Intents other than fetch and delete are ignored.
        return when (intent) {
            is FetchStateEvent -> {
                handleStateEvent(intent, repository.getReportList(intent))
            }
            is DeleteStateEvent -> {
                // Each result must be a SealedMarker, or the cast throws. It is mapped with the
                // delete intent into a view-state event.
                handleStateEvent(intent, ObserveDepositResults(useCase, intent.ids)().map { ResponseStateMapper(it as SealedMarker, intent, 5).map() })
            }
            else -> Unit
        }
    }
}
