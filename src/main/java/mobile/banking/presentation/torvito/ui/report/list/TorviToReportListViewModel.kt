/*
 * Shows a searchable, selectable list of charge reports for one mobile operator at a time, and
 * lets rows be deleted. Every fetch, delete and default-operator update goes through handleIntent.
 * It pairs the intent with a repository job and passes both to handleStateEvent. The resulting
 * ReportListState values return through onViewStateChanged. uiState holds the screen model, and
 * requestReports builds each fetch from that model's current search text and operator, so those
 * must be updated before a fetch is requested. Refresh events and a cleared search both refetch
 * from the start.
 */
package mobile.banking.presentation.torvito.ui.report.list

import app.simcard.charge.TorviToResponseDomainEntity
import app.viewmodel.callbacks.ViewModelFunctionReference
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastMap
import androidx.lifecycle.viewModelScope
import deposit.list.sync.CardDependencies
import chargereports.ChargeReportSource
import app.repository2.RepositoryHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import app.callbacks2.ViewModelFlow
import app.ui.sheet.StateFlowCollector
import cachemapper.DomainMapper
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import simcard.report2.TorviToReportListUiModel
import mobile.banking.util.BankingUtils
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType
import app.composables2.BaseViewModel2
import app.simcard.report.DeleteStateEvent
import app.simcard.report.FetchStateEvent
import app.simcard.report.FetchSuccess
import reportlist.ReportListIdle
import app.simcard.report.ReportListState
import reportlist.SearchCleared
import app.simcard.report.SimCardStateEvent
import app.simcard.report.UpdateDefaultOperator
import repository.holder.RepositoryHolder as ReportUseCaseHolder
import app.ui.components.ContentState

/**
 * The work is split across three sources: chargeRepository fetches, reportUseCase deletes, and
 * reportRepository saves the default operator and supplies the stored user data.
 */
class TorviToReportListViewModel(
    application: Application,
    private val chargeRepository: ChargeReportSource,
    private val reportUseCase: ReportUseCaseHolder,
    dependencies: CardDependencies,
    private val reportRepository: RepositoryHolder
) : BaseViewModel2<ReportListState>(application) {

    /**
     * The operators list is computed once, at construction, so later changes to the charge codes
     * are not reflected. The starting currentOperator is set here whether or not it ends up in
     * that list.
     */
    val uiState = MutableStateFlow(
        TorviToReportListUiModel(
            list = null,
            contentState = ContentState.Loading,
            searchValue = TextFieldValue(),
            isSearchMode = false,
            currentOperator = SimCardOperator.IRANCELL,
            // An operator is offered when it has topup or card amounts
            operators = mutableListOf<SimCardOperator>().apply {
                // Example: an operator with top-up codes but no pin codes gives false && true,
                // which is false and negates to true, so the operator is added. An operator is
                // left out only when both lookups are null or empty.
                if (!(BankingUtils.getChargeCodes(SimCardOperator.IRANCELL, ChargeType.TopUp)
                        .isNullOrEmpty() && BankingUtils.getChargeCodes(SimCardOperator.IRANCELL, ChargeType.Pin)
                        .isNullOrEmpty())
                ) {
                    add(SimCardOperator.IRANCELL)
                }
                if (!(BankingUtils.getChargeCodes(SimCardOperator.MCI, ChargeType.TopUp)
                        .isNullOrEmpty() && BankingUtils.getChargeCodes(SimCardOperator.MCI, ChargeType.Pin)
                        .isNullOrEmpty())
                ) {
                    add(SimCardOperator.MCI)
                }
                if (!(BankingUtils.getChargeCodes(SimCardOperator.RIGHTEL, ChargeType.TopUp)
                        .isNullOrEmpty() && BankingUtils.getChargeCodes(SimCardOperator.RIGHTEL, ChargeType.Pin)
                        .isNullOrEmpty())
                ) {
                    add(SimCardOperator.RIGHTEL)
                }
                if (!(BankingUtils.getChargeCodes(SimCardOperator.TALIYA, ChargeType.TopUp)
                        .isNullOrEmpty() && BankingUtils.getChargeCodes(SimCardOperator.TALIYA, ChargeType.Pin)
                        .isNullOrEmpty())
                ) {
                    add(SimCardOperator.TALIYA)
                }
            }.toList()
        )
    )

    val state = uiState.asStateFlow()

    init {
        // The list's content state follows the view state (ViewModelFlow 28, StateMappingCollector 15).
        ViewModelFlow(28, viewStateFlow, this).launchIn(viewModelScope)
        // The stored default operator picks the tab and fetches its reports (StateFlowCollector 1); a tab
        // change saves it, and so fetches again.
        reportRepository.repository.userDataStore.data.map { DomainMapper().mapAlertCache(it) }
            .onEach { StateFlowCollector(this, 1).emit(it) }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Each refresh event refetches from the start with the current search text and
            // operator. Collection lasts as long as viewModelScope.
            dependencies.refreshEvents.collect {
                requestReports(needReset = true)
            }
        }
    }

    override fun onViewStateChanged(data: ReportListState) {
        when (data) {
            is FetchSuccess -> {
                // These are the cacheIds of rows selected in the list shown before this fetch. The
                // value is null when there is no list yet and empty when nothing is selected.
                val selectedIds = uiState.value.list?.fastFilter {
                    it.isSelected
                }?.fastMap {
                    it.cacheId
                }
                // Selection carries over by cacheId. Example: if rows 3 and 7 were selected and
                // the new list holds 3 and 5, row 3 stays selected and 5 does not. With no prior
                // selection, the fetched list is used as it arrived.
                uiState.value = uiState.value.copy(
                    list = if (!selectedIds.isNullOrEmpty()) {
                        data.list.fastMap {
                            it.copy(isSelected = selectedIds.contains(it.cacheId))
                        }
                    } else {
                        data.list
                    }
                )
            }

            is SearchCleared -> {
                // The search text is cleared before requestReports, which reads it from state, so
                // the refetch runs with an empty query. The return skips setViewState, so
                // SearchCleared itself is never published.
                uiState.value = uiState.value.copy(searchValue = TextFieldValue())
                requestReports(needReset = true)
                return
            }

            else -> {}
        }
        // FetchSuccess and every state other than SearchCleared are forwarded to the view state.
        setViewState(data)
    }

    fun requestReports(needReset: Boolean) {
        // state.value is a snapshot taken now, so the fetch uses whatever search text and operator
        // the model holds at this moment. needReset is passed on as refresh.
        state.value.run {
            handleIntent(
                FetchStateEvent(
                    refresh = needReset,
                    query = searchValue.text,
                    operator = currentOperator
                )
            )
        }
    }

    /** Requests the reports (true reloads) (ViewModelFunctionReference kind 15, the bound reference routes pass). */
    fun fireFetchStateEvent(value: Boolean) {
        ViewModelFunctionReference(1, this, TorviToReportListViewModel::class.java, "fireFetchStateEvent", "fireFetchStateEvent(Ljava/lang/Object;)V", 0, 15).invoke(value)
    }

    /** Toggles the selection of the report (ViewModelFunctionReference kind 16, the bound reference routes pass). */
    fun onSelectionChanged(value: TorviToResponseDomainEntity?) {
        ViewModelFunctionReference(1, this, TorviToReportListViewModel::class.java, "onSelectionChanged", "onSelectionChanged(Ljava/lang/Object;)V", 0, 16).invoke(value)
    }

    /** Makes the operator of this ordinal the default (ViewModelFunctionReference kind 14, the bound reference routes pass). */
    fun onTabCHanged(value: Int) {
        ViewModelFunctionReference(1, this, TorviToReportListViewModel::class.java, "onTabCHanged", "onTabCHanged(Ljava/lang/Object;)V", 0, 14).invoke(value)
    }

    /** Deletes the one report the row's delete action names (by its cacheId, as DispatchAction kind 16). */
    fun deleteReport(report: TorviToResponseDomainEntity) {
        // The delete event takes a list of ids, and here that list always holds exactly one.
        handleIntent(DeleteStateEvent(ids = listOf(report.cacheId)))
    }

    override fun createInitialState(): ReportListState {
        return ReportListIdle
    }

    /**
     * This replaces the whole model, including list and content state, so a caller changing one
     * field passes a copy of state.value.
     */
    fun updateUiModel(uiModel: TorviToReportListUiModel) {
        uiState.value = uiModel
    }

    fun handleIntent(intent: SimCardStateEvent) {
        // The when is an expression with no else, so it must cover every SimCardStateEvent type,
        // and a new event type needs a branch here. The chosen repository job is handed to
        // handleStateEvent together with the intent.
        handleStateEvent(
            stateEvent = intent,
            jobFunction = when (intent) {
                is FetchStateEvent -> chargeRepository.fetchReports(intent)
                is DeleteStateEvent -> reportUseCase.deleteCharges(intent)
                is UpdateDefaultOperator -> reportRepository.updateDefaultOperator(intent)
            }
        )
    }

}
