/*
 * Loads one stored loan installment payment report, chosen by the cache id in the navigation
 * route, and exposes it as a ui model for the details screen. loadDetails builds a fetch event for
 * that id and hands it, with the local source's result for it, to the base class's state-event
 * handling. Each view state that comes back goes through onViewStateChanged, which copies a
 * success's installment into the model or marks an error, then forwards the state. The model
 * starts with no installment and a loading state, matching the initial view state.
 */
package mobile.banking.presentation.loan.ui.report.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.ui.components.ContentState
import detailsevent.FetchReportDetails
import app.installment.ResultType.Loading as ReportDetailsState
import app.installment.ResultType
import app.installment.Success as SuccessResult
import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobile.banking.presentation.loan.navigation.LoanScreens
import reportusecase.DepositLocalSource
import loan.event.ViewState

class LoanPayInstallmentReportDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val depositLocalSource: DepositLocalSource
) : BaseViewModel2<ViewState>(application) {
    val _uiModel = MutableStateFlow(LoanPayInstallmentReportDetailsUiModel(null, ContentState.Loading))

    val uiModel = _uiModel.asStateFlow()

    /**
     * Read once at construction, so every fetch, including a repeated loadDetails, asks for this
     * same id.
     */
    val reportId: Long =
        savedStateHandle.toRoute<LoanScreens.LoanPayInstallmentReportDetails>().cacheId

    init {
        loadDetails()
        viewStateFlow.onEach { onViewStateChanged(it ?: return@onEach) }.launchIn(viewModelScope)
    }

    fun loadDetails() {
        val stateEvent = FetchReportDetails(reportId)
        handleStateEvent(stateEvent, depositLocalSource(stateEvent))
    }

    /**
     * Any other result, such as the initial loading state, leaves the model unchanged but is still
     * forwarded.
     */
    override fun onViewStateChanged(data: ViewState) {
        data as ResultType

        when (data) {
            is SuccessResult -> {
                _uiModel.value = _uiModel.value.copy(installment = data.installment, contentState = ContentState.Success)
            }
            // No stored report of that id: the screen shows its error instead of loading on.
            ResultType.Error -> _uiModel.value = _uiModel.value.copy(contentState = ContentState.Error)
            else -> Unit
        }

        setViewState(data)
    }

    override fun createInitialState(): ViewState = ReportDetailsState
}
