/*
 * This view model keeps a report list's UI model in a state flow and turns user actions into fetch
 * or delete events. requestReport, deleteReport and deleteSelectedReports build events and pass
 * them to dispatchAction. dispatchAction pairs each event with a flow job and hands both to
 * handleStateEvent. The init block routes every non-null viewStateFlow value into
 * onViewStateChanged, which merges fetched lists into _uiState and keeps earlier selections by
 * cacheId. A clear-search event resets the search text and starts a refreshing fetch instead of
 * being passed on to setViewState.
 */
package mobile.banking.presentation.zaltarex.ui.report.list

import internetpackagereportlist.ZaltaRexReportListState
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity
import app.callbacks.ViewModelCallback
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.vellato.FlowCaseAdapter
import app.composables2.BaseViewModel2
import app.core.contract.ClearSearchEvent
import app.core.contract.DeleteStateEvent
import app.core.contract.DepositStateListener
import app.core.contract.DepositStateSource
import app.core.contract.FetchStateEvent
import app.core.contract.FetchSuccess as FetchSuccessEvent
import app.core.contract.ReportListInitialState
import app.flow4.ItemDeleteCallback
import app.zaltarex.FetchStateDelayedEffect
import app.zaltarex.usecase.ZaltaRexReportUseCase
import app.seldevio.ZaltaRexListFlow
import app.report.state.LoadReportsSuspendAction
import app.ui.components.ContentState
import app.zaltarex.report2.ZaltaRexReportListUiModel
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import loan.event.ViewState

class ZaltaRexReportListViewModel(
    application: Application,
    private val repository: d_2,
    private val useCase: ZaltaRexReportUseCase
) : BaseViewModel2<ViewState>(application) {

    /**
     * It starts with a null list, ContentState.Loading and an empty search field. Later values are
     * either copies made by onViewStateChanged or whole models set by updateUiModel.
     */
    val _uiState = MutableStateFlow(
        ZaltaRexReportListUiModel(null, ContentState.Loading, TextFieldValue(), false)
    )
    val uiState: StateFlow<ZaltaRexReportListUiModel> = _uiState.asStateFlow()

    init {
        // Observe view state changes
        viewStateFlow.onEach { onViewStateChanged(it ?: return@onEach) }.launchIn(viewModelScope)

        viewModelScope.launch { FetchStateDelayedEffect(this@ZaltaRexReportListViewModel) }
    }

    override fun onViewStateChanged(data: ViewState) {
        val state = data as DepositStateSource
        // The selection is merged by cacheId. For example, if the old list has items 3 and 5
        // selected and the fetched list holds 3 and 4, the new list has 3 selected and 4
        // unselected. If nothing was selected, or the old list is null, the fetched list is stored
        // as it is.
        if (state is FetchSuccessEvent<*>) {
            val value = _uiState.value
            // Keep the items that were selected before the refresh selected
            val selectedIds = (_uiState.value.list as List<ZaltaRexPurchaseResponseDomainEntity>?)?.mapNotNull { item ->
                if (item.isSelected) item.cacheId else null
            }
            val updatedList = if (!selectedIds.isNullOrEmpty()) {
                (state.list as List<ZaltaRexPurchaseResponseDomainEntity>).map { item -> item.copy(isSelected = selectedIds.contains(item.cacheId)) }
            } else {
                state.list
            }
            _uiState.value = value.copy(list = updatedList)
        }
        // The return skips setViewState for this event. Because uiState shares _uiState's value,
        // requestReport already sees the cleared text and fetches with an empty query.
        if (state is ClearSearchEvent) {
            _uiState.value = _uiState.value.copy(searchValue = TextFieldValue())
            requestReport(isRefresh = true)
            return
        }
        // Every state except ClearSearchEvent ends up here, including a FetchSuccess after its
        // list has been merged.
        setViewState(state)
    }

    /** Requests the report (true reloads) (ViewModelCallback case 26, the bound reference routes pass). */
    fun fireFetchStateEvent(value: Boolean) {
        ViewModelCallback(1, this, ZaltaRexReportListViewModel::class.java, "fireFetchStateEvent", "fireFetchStateEvent(Ljava/lang/Object;)V", 0, 26).invoke(value)
    }

    /** Toggles the selection of the item (ViewModelCallback case 27, the bound reference routes pass). */
    fun onSelectionChanged(value: ZaltaRexPurchaseResponseDomainEntity) {
        ViewModelCallback(1, this, ZaltaRexReportListViewModel::class.java, "onSelectionChanged", "onSelectionChanged(Ljava/lang/Object;)V", 0, 27).invoke(value)
    }

    override fun createInitialState(): ViewState {
        return ReportListInitialState
    }

    /** Loads the report list again (ZaltaRexReportRefresher, the list's retry): a refreshing fetch. */
    fun refreshReport() = requestReport(true)

    fun requestReport(isRefresh: Boolean) {
        // The query is read when the call is made, so it is whatever text the search field holds
        // at that moment.
        val searchTerm = uiState.value.searchValue.text
        dispatchAction(
            FetchStateEvent(
                refresh = isRefresh,
                query = searchTerm
            )
        )
    }

    fun updateUiModel(uiModel: ZaltaRexReportListUiModel) {
        _uiState.value = uiModel
    }

    /**
     * Deletes the selected reports in selection mode, else every listed one, by their cacheIds:
     * the rule of DispatchAction kind 7 (the route's confirm dialog).
     */
    fun deleteSelectedReports(isSelectionMode: Boolean) {
        // With items A (selected) and B, selection mode deletes [A] and otherwise deletes [A, B].
        // A null list yields null ids.
        @Suppress("UNCHECKED_CAST")
        val list = uiState.value.list as List<ZaltaRexPurchaseResponseDomainEntity>?
        dispatchAction(
            DeleteStateEvent(
                ids = if (isSelectionMode) list?.filter { it.isSelected }?.map { it.cacheId }
                else list?.map { it.cacheId }
            )
        )
    }

    /** Deletes the one report the row's delete action names (by its cacheId). */
    fun deleteReport(report: ZaltaRexPurchaseResponseDomainEntity) {
        dispatchAction(DeleteStateEvent(ids = listOf(report.cacheId)))
    }

    fun dispatchAction(action: DepositStateListener) {
        // A delete event runs ZaltaRexListFlow over useCase.service for the given ids and calls
        // ItemDeleteCallback when it completes. A fetch event runs LoadReportsSuspendAction
        // against repository.
        val stateAction = when (action) {
            is DeleteStateEvent<*> -> {
                FlowCaseAdapter(
                    flowCase = flow(
                        ZaltaRexListFlow(repository = useCase.service, deleteId = action.ids)
                    ),
                    onCompletion = ItemDeleteCallback(action)
                )
            }

            is FetchStateEvent -> {
                flow(
                    LoadReportsSuspendAction(
                        event = action,
                        holder = repository
                    )
                )
            }
        }

        // The original event goes along with its job, so handleStateEvent receives both the action
        // and the work to run.
        handleStateEvent(
            stateEvent = action,
            jobFunction = stateAction
        )
    }

    /** The internet package report list as its result arm (ActionLambda2 kind 24) last set it; null before any answer. */
    val reportListState = MutableStateFlow<ZaltaRexReportListState?>(null)

    /** Keeps the list of a report answer (ActionLambda2 kind 24). */
    fun setState(state: ZaltaRexReportListState) {
        // Only this flow is written here; _uiState and its list are left untouched.
        reportListState.value = state
    }
}
