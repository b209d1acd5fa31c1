/*
 * Shows one saved cheque-deposit report, picked by the cache id in the navigation route.
 * Construction starts a fetch whose results are mapped into view-state events. onViewStateChanged
 * copies the report out of a ReportSuccess into the UI state flow and passes every event on to
 * setViewState.
 */
package mobile.banking.presentation.cheque.deposit.report.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.components.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens
import ixlador.LorviNixDetailsUiState as ChequeDepositReportDetailsUiState
import app.report.LorviNixDetailsFetchStateEvent
import app.report.LorviNixEvent
import reportevent.ChequeDepositReportInitialState
import app.report.ReportSuccess
import renlador.RenlaDorRepository as ReportDetailsRepository
import renlador.ObserveDepositById
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.map
import mobile.banking.action.ActionHandler
import app.composables2.BaseViewModel2

class LorviNixDetailsViewModel(application: Application,
                                          savedStateHandle: SavedStateHandle,
                                          private val repository: ReportDetailsRepository): BaseViewModel2<LorviNixEvent>(application) {
    /**
     * Starts with no report and a Loading content state, so the screen shows loading until a
     * success arrives.
     */
    val stateFlow =
        MutableStateFlow(ChequeDepositReportDetailsUiState(null, ContentState.Loading))
    val state = stateFlow.asStateFlow()
    /**
     * Declared above init so that it is already read from the route when loadReportDetails runs
     * there; moved below init, the fetch would see it unset.
     */
    private val reportId = savedStateHandle.toRoute<RenlaDorScreens.ReportDetails>().cacheId

    init {
        // The fetch starts before the view-state collector is launched; results reach the report
        // through onViewStateChanged, and the content state follows the view state (StateMappingCollector 20).
        loadReportDetails()
        viewStateFlow.onEach { mobile.banking.flow.StateMappingCollector(kotlinx.coroutines.flow.FlowCollector { }, this, 20).emit(it) }.launchIn(viewModelScope)
    }

    override fun onViewStateChanged(data: LorviNixEvent) {
        if (data is ReportSuccess) {
            // Only the report is replaced; the content state already in the UI state is kept.
            stateFlow.value = stateFlow.value.copy(report = data.report)
        }
        // Runs for every event, success included, so the view state keeps tracking the fetch.
        setViewState(data)
    }

    override fun createInitialState(): LorviNixEvent = ChequeDepositReportInitialState

    fun loadReportDetails() {
        processIntent(
            LorviNixDetailsFetchStateEvent(reportId)
        )
    }

    private fun processIntent(intent: LorviNixDetailsFetchStateEvent) {
        // Invoking ObserveDepositById gives a flow; each emission is cast to SealedMarker, and a
        // value of another type throws ClassCastException. It is then mapped with the triggering
        // intent into a view-state event.
        handleStateEvent(intent, ObserveDepositById(repository, intent.fetchId)().map { ActionHandler(it as SealedMarker, intent, 9).map() })
    }
}
