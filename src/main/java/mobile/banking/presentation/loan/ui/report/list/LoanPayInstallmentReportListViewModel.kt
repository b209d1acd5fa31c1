package mobile.banking.presentation.loan.ui.report.list

import loanreportlist.LoanInstallmentReportListState
import loan.model.LoanPayInstallmentResponse
import app.callbacks.ViewModelCallback
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import app.ui.components.ContentState
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.events.EventMarker
import app.events.FetchEvent
import app.events.FetchSuccessEvent
import app.events.ListEventSource
import app.events.DeleteEvent as ReportEvent
import app.events.EventSource as ReportListViewState
import app.events.ResetSearch
import loanpay.ui.LoanPayInstallmentListReportUiModel as LoanPayInstallmentReportListUiModel
import reportusecase.DepositLocalSource
import app.itemload.loadItems
import app.itemload.syncItems
import loan.event.ViewState

class LoanPayInstallmentReportListViewModel(
    application: Application,
    val depositDataSource: d_2,
    val depositLocalSource: DepositLocalSource,
) : BaseViewModel2<ViewState>(application) {

    val _uiModel = MutableStateFlow(
        LoanPayInstallmentReportListUiModel(
            null,
            ContentState.Loading,
            TextFieldValue(),
            false
        )
    )

    val uiModel = _uiModel.asStateFlow()

    init {
        // The list's content state follows the view state (ViewModelFlow 2, TransformingCollector 1).
        app.callbacks2.ViewModelFlow(2, viewStateFlow, this).launchIn(viewModelScope)
        requestLoad(force = true)
    }

    /**
     * This replaces the whole model, and a reload later keeps selection only through the id
     * matching in onViewStateChanged.
     */
    fun updateUiModel(uiModel: LoanPayInstallmentReportListUiModel) {
        _uiModel.value = uiModel
    }

    /**
     * Back first leaves selection mode (clearing every row's selection, which the route's
     * selection flag follows), then clears the search text, and only with neither active leaves.
     */
    fun onBackPressed(onBackPressed: () -> Unit, isSelectionMode: Boolean, uiModel: LoanPayInstallmentReportListUiModel) {
        when {
            isSelectionMode -> updateUiModel(uiModel.copy(list = uiModel.list?.map { it.copy(isSelected = false) }))
            uiModel.searchValue.text.isNotEmpty() -> updateUiModel(uiModel.copy(searchValue = TextFieldValue()))
            else -> onBackPressed()
        }
    }

    override fun onViewStateChanged(data: ViewState) {
        data as ReportListViewState

        if (data is FetchSuccessEvent) {
            val value = _uiModel.value
            val items = data.list
            // ids of the items that were selected before the reload
            val selectedIds = _uiModel.value.list?.mapNotNull {
                if (it.isSelected) it.id else null
            }
            // Selection survives a reload by matching ids. For example, if ids 3 and 7 were
            // selected and the new items are 3, 5 and 7, then 3 and 7 come back selected. With no
            // previous list or no selection, the items are used exactly as delivered.
            val list = if (selectedIds != null && selectedIds.isNotEmpty()) {
                items.map {
                    it.copy(isSelected = selectedIds.contains(it.id))
                }
            } else {
                items
            }
            _uiModel.value = value.copy(list = list)
        }

        if (data is ResetSearch) {
            // The filter is cleared before reloading, so the fetch carries empty search text.
            _uiModel.value = _uiModel.value.copy(searchValue = TextFieldValue())
            requestLoad(true)
            // A ResetSearch is not forwarded to setViewState; only the reload it triggers
            // reaches the view.
            return
        }

        setViewState(data)
    }

    /** Loads the report again (ReloadAction; the route's retry asks for a forced fetch). */
    fun reload() = requestLoad(true)

    fun requestLoad(force: Boolean) {
        sendAction(FetchEvent(force, uiModel.value.searchValue.text))
    }

    fun sendAction(stateEvent: EventMarker) {
        val repositoryEvent = when (stateEvent) {
            is ReportEvent -> flow<Any?> { loadItems(depositLocalSource, stateEvent) }
            is FetchEvent -> flow<Any?> { syncItems(stateEvent, depositDataSource) }
            else -> return
        }
        handleStateEvent(stateEvent, repositoryEvent)
    }

    /** Requests the report (true reloads) (ViewModelCallback case 1, the bound reference routes pass). */
    fun fireFetchStateEvent(value: Boolean) {
        ViewModelCallback(1, this, LoanPayInstallmentReportListViewModel::class.java, "fireFetchStateEvent", "fireFetchStateEvent(Ljava/lang/Object;)V", 0, 1).invoke(value)
    }

    /** Toggles the selection of the item (ViewModelCallback case 2, the bound reference routes pass). */
    fun onSelectionChanged(value: LoanPayInstallmentResponse) {
        ViewModelCallback(1, this, LoanPayInstallmentReportListViewModel::class.java, "onSelectionChanged", "onSelectionChanged(Ljava/lang/Object;)V", 0, 2).invoke(value)
    }

    override fun createInitialState(): ViewState = ListEventSource

    /** The loan installment report list as its result arm (ActionLambda2 kind 2) last set it; null before any answer. */
    val reportListState = MutableStateFlow<LoanInstallmentReportListState?>(null)

    /** Keeps the list of a report answer (ActionLambda2 kind 2). */
    fun setState(state: LoanInstallmentReportListState) {
        reportListState.value = state
    }
}
