/*
 * Loads one bill payment report, picked by the cache id in the navigation route, into a ui model
 * that starts with no report and Loading. Each load sends a LoadReportDetails event plus a flow
 * over the repository's data store to handleStateEvent. The results come back through
 * onViewStateChanged, which stores a successful report and forwards every event to setViewState.
 */
package mobile.banking.presentation.bill.ui.report.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.billpayment.migration.BillPaymentMigration
import app.ui.components.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import mappers.ChargeAmountMapper
import mobile.banking.presentation.bill.navigation.BillScreens
import app.callbacks2.ViewModelFlow
import billpayment3.TransferEntityFlow
import reportdetails.LoadReportDetails
import reportdetails.ReportResultEvent
import reportdetails.ReportResultIdle
import app.bill.BillStateEvent.Success as SuccessResult
import billreport.BillReportDetailsUiModel
import app.composables2.BaseViewModel2
import loan.event.ViewState

class BillReportDetailsViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: BillPaymentMigration,
) : BaseViewModel2<ViewState>(application) {

    val state: MutableStateFlow<BillReportDetailsUiModel> =
        MutableStateFlow(BillReportDetailsUiModel(null, ContentState.Loading))
    val uiState: StateFlow<BillReportDetailsUiModel> = state.asStateFlow()

    /**
     * Taken from the route once, at construction, so every load asks for the same id, reloads
     * included.
     */
    private val reportId = savedStateHandle.toRoute<BillScreens.ReportDetails>().cacheId

    init {
        loadDetails()

        ViewModelFlow(5, getViewStateFlow(), this)
            .launchIn(this.viewModelScope)
    }

    override fun onViewStateChanged(viewState: ViewState) {
        // A view state that is not a ReportResultEvent makes this cast throw.
        val event = viewState as ReportResultEvent

        // Only a success event updates state, and only its report field; every other event goes
        // straight to setViewState.
        if (event is SuccessResult) {
            state.value = state.value.copy(report = event.report)
        }

        setViewState(event)
    }

    override fun createInitialState(): ViewState {
        return ReportResultIdle
    }

    /** The details route's header action (b50.BillReportDetailsRoute): loads the report again, the view model's one action. */
    fun onAction() {
        loadDetails()
    }

    /**
     * Each call builds a new event and a new flow for the same reportId; both init and onAction
     * call it.
     */
    fun loadDetails() {
        val event = LoadReportDetails(reportId)
        handleStateEvent(
            event,
            ViewModelFlow(
                18,
                flow(
                    TransferEntityFlow(
                        repository.dataStore,
                        reportId
                    )
                ),
                ChargeAmountMapper(event, 3)
            )
        )
    }
}
