/*
 * Loads one report, chosen by the cache id in the navigation route, through featureHolder and
 * keeps it in the screen state. init starts loadReportDetails and also launches ViewModelFlow case
 * 1 over the base view-state flow in viewModelScope. onViewStateChanged copies the report into
 * state only for a success event. The content state starts as Loading with no report.
 */
package mobile.banking.presentation.zaltarex.ui.report.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import zaltarex.report.ZaltaRexReportDetailsUiModel
import app.support.holder.FeatureHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.composables2.BaseViewModel2
import app.callbacks2.ViewModelFlow
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import app.ui.components.ContentState
import app.internet.FetchStateEvent
import app.internet.InternetEvent
import app.internet.ReportDetailsInitialEvent
import app.internet.ReportSuccessState

class ZaltaRexReportDetailsViewModel(application: Application, savedStateHandle: SavedStateHandle, private val featureHolder: FeatureHolder) : BaseViewModel2<InternetEvent>(application) {

    val state = MutableStateFlow(
        ZaltaRexReportDetailsUiModel(
            report = null,
            contentState = ContentState.Loading
        )
    )

    val stateFlow: StateFlow<ZaltaRexReportDetailsUiModel> = state.asStateFlow()

    /**
     * Property initializers run in declaration order before the init block, so reportId is already
     * set when init launches loadReportDetails.
     */
    private val reportId: Long = savedStateHandle.toRoute<ZaltaRexScreens.ReportDetails>().cacheId

    init {
        viewModelScope.launch {
            loadReportDetails()
        }
        // Mirror the base view model's content state into the screen state
        ViewModelFlow(1, getViewStateFlow(), this)
            .launchIn(viewModelScope)
    }

    override fun onViewStateChanged(data: InternetEvent) {
        // Only a success event carries a report. Any other event keeps whatever report was already
        // in the state.
        if (data is ReportSuccessState) {
            state.value = state.value.copy(report = data.report)
        }
        setViewState(data)
    }

    override fun createInitialState(): InternetEvent = ReportDetailsInitialEvent

    fun loadReportDetails() {
        reportId.let {
            val event = FetchStateEvent(it)
            // The same event object is passed both as the request and with the holder's result, so
            // the base class can tie the result to this request.
            handleStateEvent(event, featureHolder.getZaltaRexReport(event))
        }
    }
}
