package mobile.banking.presentation.loan.ui.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import app.loan.migration.LoanMigrationCollector
import kotlinx.coroutines.flow.flow
import app.loan.LoanListFlow
import app.loan.LoanRepositoryImpl as LoanRepository
import app.loan.LoanRepositoryImpl as LoanUseCase
import app.loan.events.DownloadContractStateEvent
import app.loan.events.LoanListEmpty
import app.loan.events.LoanListIdle
import app.loan.events.LoanListLoading
import app.loan.events.FetchStateEvent
import app.loan.events.LoanListInitial
import app.loan.events.LoanListViewState as LoanListState
import app.loan.events.ScreenContentLambda as LoanListStateEvent
import app.loan.events.LoanListSuccess
import app.loan.list2.LoanListUiModel
import app.ui.components.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import loan.model.SettlementFilter

class LoanListViewModel(
    application: Application,
    private val useCase: LoanUseCase,
    private val repository: LoanRepository
) : BaseViewModel2<LoanListState>(application) {

    /**
     * The list starts on the unsettled filter with a loading state and no loans.
     */
    val mutableState =
        MutableStateFlow(
            LoanListUiModel(
                ContentState.Loading,
                SettlementFilter.Unsettled,
                emptyList()
            )
        )
    val state = mutableState.asStateFlow()

    override fun onViewStateChanged(state: LoanListState) {
        when (state) {
            is LoanListSuccess -> {
                // Only the loans change; the filter and content state are kept.
                mutableState.value = mutableState.value.copy(loans = state.list)
            }

            else -> {}
        }
        // Called after the list update, so the loans are set before the base view state changes.
        setViewState(state)
    }

    override fun createInitialState(): LoanListState {
        return LoanListInitial
    }

    fun handleEvent(stateEvent: LoanListStateEvent) {
        val useFlow = when (stateEvent) {
            is FetchStateEvent -> {
                useCase.LoanListFlow(stateEvent.refresh).map {
                    // Each result becomes the list's view state: the loans of the event's fetch
                    // type (ResponseStateMapper tag 21).
                    ResponseStateMapper(it as SealedMarker, stateEvent, 21).map()
                }
            }

            // A loan's contract is loan/contract-file (LoanNordaZa), its states mapped by TransformingCollector 19.
            is DownloadContractStateEvent -> flow { LoanMigrationCollector(repository, stateEvent)(this) }
        }
        handleStateEvent(stateEvent, useFlow)
    }

    /**
     * Settled/unsettled tab: refetches (no refresh) with the filter of that id unless a load runs,
     * as the installment list's tab does (ViewModelFunctionAdapter selector 28); unknown ids give All.
     */
    fun onSelectedSegmentTabChanged(value: Int) {
        if (viewStateOrDefault != LoanListLoading) {
            mutableState.value = mutableState.value.copy(
                fetchType = when (value) {
                    SettlementFilter.Settled.id -> SettlementFilter.Settled
                    SettlementFilter.Unsettled.id -> SettlementFilter.Unsettled
                    else -> SettlementFilter.All
                }
            )
            handleEvent(FetchStateEvent(mutableState.value.fetchType, false))
        }
    }

    /**
     * Downloads the contract of the loan with this number, through the same event path.
     */
    fun downloadContract(loanNumber: String) {
        handleEvent(DownloadContractStateEvent(loanNumber))
    }

    /**
     * Declared after mutableState so the state holder exists before the mirror and the first fetch
     * use it.
     */
    init {
        // Mirrors the base view state into the screen's content state
        viewStateFlow
            .map { viewState ->
                // As FlowDelegate kind 13 maps them: every other state (the initial one, the list
                // and the contract download states) shows the list.
                val contentState = when (viewState) {
                    null, LoanListLoading -> ContentState.Loading
                    LoanListIdle -> ContentState.Error
                    LoanListEmpty -> ContentState.Empty
                    else -> ContentState.Success
                }
                mutableState.value = mutableState.value.copy(contentState = contentState)
            }
            .launchIn(viewModelScope)
        // The first load is a refresh using the initial filter, which is unsettled.
        handleEvent(FetchStateEvent(mutableState.value.fetchType, true))
    }
}
