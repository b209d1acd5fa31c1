/*
 * Turns each report status sent to onViewStateChanged into three outputs: the stored view state, a
 * posted value on reportLiveData, and a CardTransferReportUiState on uiState. fetchReport starts
 * the request by launching CardTransferReportEventHandler with this view model as its repository.
 * The screen can follow either the LiveData or the StateFlow, and both see the same status.
 */
package mobile.banking.presentation.transfer.card.ui.report

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.cardtransfer2.ReportRepositoryHolder
import app.composables2.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livedata.ResultLiveData
import loan.event.ViewState
import mob.banking.android.R
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import transferstate.EmptyState
import transferstate.ErrorMessageState
import transferstate.HideButtonState
import transferstate.ProgressState
import transferstate.SuccessState
import transferstate.TransferStatusState
import transfer.card.report.CardTransferReportEventHandler
import transfer.ceiling.result.StateEvent

class CardTransferReportViewModel(
    application: Application,
    val reportRepositoryFirst: ReportRepositoryHolder,
    val reportRepositorySecond: ReportRepositoryHolder,
    val reportRepositoryThird: ReportRepositoryHolder
) : BaseViewModel2<ViewState>(application

) {

    val reportLiveData = ResultLiveData<TransferStatusState>()
    var report = CardTransferReportDomainEntity("")
    var reports =  ArrayList<CardTransferReportDomainEntity>()
    var itemList: MutableList<CardTransferReportDomainEntity> =  ArrayList()

    /** The status button's text on the report screen (as the status collector labels it). */
    private val lastStateText: String? get() = getApplication<Application>().getString(R.string.report_LastState)

    /**
     * Starts as Idle. This matches createInitialState's HideButtonState, which onViewStateChanged
     * also maps to Idle, so both outputs agree before any report is fetched.
     */
    private val uiStateHolder = MutableStateFlow<CardTransferReportUiState>(CardTransferReportUiState.Idle(lastStateText))

    /** The report screen's state, moved by the view states below. */
    val uiState: StateFlow<CardTransferReportUiState> = uiStateHolder.asStateFlow()


    /**
     * The cast throws a ClassCastException if a ViewState that is not a TransferStatusState
     * arrives.
     */
    override fun onViewStateChanged(data: ViewState) {
        (data as TransferStatusState).let {
            setViewState(it)
            // The LiveData gets every status, including the ones the when below leaves out.
            reportLiveData.postValue(it)
            // ErrorMessageState and EmptyState both become Error. A status that no branch names
            // leaves uiState as it was. The label is read from resources again on every change.
            when (it) {
                is ProgressState -> uiStateHolder.value = CardTransferReportUiState.Loading(lastStateText)
                is SuccessState -> uiStateHolder.value = CardTransferReportUiState.Success(lastStateText, it.report)
                is ErrorMessageState, is EmptyState -> uiStateHolder.value = CardTransferReportUiState.Error(lastStateText)
                is HideButtonState -> uiStateHolder.value = CardTransferReportUiState.Idle(lastStateText)
                else -> Unit
            }
        }
    }

    override fun createInitialState(): ViewState = HideButtonState


    fun fetchReport(stateEvent: StateEvent){
        // The handler itself is the coroutine body. Passing this as repository lets it reach the
        // holders and feed its results back as view states.
        viewModelScope.launch(block = CardTransferReportEventHandler(stateEvent, repository = this))
    }
}
