/*
 * Loads and holds the details of one report, chosen by the cacheId in the navigation route. The
 * init block reads that id and then starts loadReport. loadReport hands a ReportDetailsRequest and
 * the repository's loadCharge job to handleStateEvent. Results come back as ReportResult states. A
 * Success stores its report in uiState, which the screen reads through state.
 */
package mobile.banking.presentation.torvito.ui.report.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.repository2.RepositoryHolder
import app.callbacks2.ViewModelFlow
import simcard.report.TorviToReportDetailsUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import app.composables2.BaseViewModel2
import reportdetails.ReportDetailsRequest
import app.report.result.ReportResult
import app.report.result.ReportIdle
import app.report.result.Success
import app.ui.components.ContentState

class TorviToReportDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: RepositoryHolder
) : BaseViewModel2<ReportResult>(application) {

    /**
     * The model starts with no report and Loading. Only a Success fills in the report, and any
     * other result leaves the last report in place.
     */
    val uiState = MutableStateFlow(
        TorviToReportDetailsUiModel(
            report = null,
            contentState = ContentState.Loading
        )
    )
    val state = uiState.asStateFlow()
    val reportId: Long

    init {
        // reportId is assigned before the launch below because loadReport reads it to build the
        // request.
        val reportId = savedStateHandle.toRoute<TorviToScreens.ReportDetails>().cacheId
        this.reportId = reportId

        viewModelScope.launch {
            loadReport()
        }

        // Every state the repository emits goes through onViewStateChanged, which keeps the report in
        // uiState before it is republished.
        viewStateFlow.onEach { onViewStateChanged(it ?: return@onEach) }.launchIn(viewModelScope)
        // The content state follows the view state (ViewModelFlow 17, StateMappingCollector 0).
        ViewModelFlow(17, viewStateFlow, this).launchIn(viewModelScope)
    }

    override fun onViewStateChanged(data: ReportResult) {
        if (data is Success) {
            uiState.value = uiState.value.copy(report = data.report)
        }
        setViewState(data)
    }

    /**
     * ReportIdle is the view state before the first result arrives.
     */
    override fun createInitialState(): ReportResult {
        return ReportIdle
    }

    fun loadReport() {
        val request = ReportDetailsRequest(reportId)
        handleStateEvent(
            stateEvent = request,
            jobFunction = repository.loadCharge(request)
        )
    }

}
