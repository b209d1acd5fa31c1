package mobile.banking.presentation.bill.ui.report.list

import renvolix.RenvoLixState
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import billreport.BillReportRepositoryHolder
import app.ui.components.ContentState
import io.sentry.clientreport.d_2 as BillReportFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import mappers.ChargeAmountMapper
import app.callbacks2.ViewModelFlow
import remote.DeleteReportsFlow
import app.report2.collect
import app.bill.ClearSearchEvent
import app.bill.DeleteReportStateEvent
import app.bill.FetchReportStateEvent
import app.bill.FetchSuccessStateEvent
import app.bill.ReportResultState
import app.bill.ReportStateEvent
import app.bill.ReportStateIdle
import billreport2.RenvoLixUiModel
import bill.payment.BillPaymentReportDomainEntity
import app.compose.screens2.ViewModelCallbackAdapter
import app.composables2.BaseViewModel2
import loan.event.ViewState

class RenvoLixViewModel(
    application: Application,
    private val sentryClient: BillReportFetcher,
    private val repository: BillReportRepositoryHolder,
) : BaseViewModel2<ViewState>(application) {

    val state: MutableStateFlow<RenvoLixUiModel> =
        MutableStateFlow(
            RenvoLixUiModel(
                list = null,
                contentState = ContentState.Loading,
                searchValue = TextFieldValue(),
                isSearchMode = false,
            )
        )
    val uiState: StateFlow<RenvoLixUiModel> = state.asStateFlow()

    init {

        ViewModelFlow(14, getViewStateFlow(), this)
            .launchIn(this.viewModelScope)

        loadReports(true)
    }

    override fun onViewStateChanged(viewState: ViewState) {
        val event = viewState as ReportResultState

        if (event is FetchSuccessStateEvent) {

            // ids of the items selected in the current list are kept selected in the new one
            val selectedIds = state.value.list
                ?.filter { it.isSelected }
                ?.mapNotNull { it.id }

            state.value = state.value.copy(
                list = if (!selectedIds.isNullOrEmpty()) {
                    event.items
                        .map { item ->
                            item.copy(
                                isSelected = item.id in selectedIds
                            )
                        }
                } else {
                    event.items
                }
            )
        }

        if (event is ClearSearchEvent) {
            state.value = state.value.copy(
                searchValue = TextFieldValue()
            )
            loadReports(true)
            return
        }

        setViewState(event)
    }

    override fun createInitialState(): ViewState {
        return ReportStateIdle
    }

    fun loadReports(isReload: Boolean) {
        val search = uiState.value.searchValue.text
        handleIntent(FetchReportStateEvent(isReload, search))
    }

    /** Flips the selection of the tapped report (ViewModelCallbackAdapter case 2, the bound reference the route passes). */
    fun onSelectionChanged(value: BillPaymentReportDomainEntity?) {
        ViewModelCallbackAdapter(1, this, RenvoLixViewModel::class.java, "onSelectionChanged", "onSelectionChanged(Ljava/lang/Object;)V", 0, 2).invoke(value)
    }

    fun updateUiState(uiModel: RenvoLixUiModel) {
        state.value = uiModel
    }

    /**
     * Deletes the selected reports in selection mode, else every listed one (the listed search
     * result, or all): the rule of DispatchAction kind 9, the route's confirm dialog.
     */
    fun deleteReports(isSelectionMode: Boolean, uiModel: RenvoLixUiModel) {
        handleIntent(
            DeleteReportStateEvent(
                ids = if (isSelectionMode) uiModel.list?.filter { it.isSelected }?.map { it.id }
                else uiModel.list?.map { it.id }
            )
        )
    }

    /** Deletes the one report the row's delete action names. */
    fun deleteReport(report: BillPaymentReportDomainEntity) {
        handleIntent(DeleteReportStateEvent(ids = listOf(report.id)))
    }

    /** Selects or clears every listed report (ViewModelCallbackAdapter kind 1, the select-all checkbox). */
    fun checkAllBills(isChecked: Boolean) {
        updateUiState(state.value.copy(list = state.value.list?.map { it.copy(isSelected = isChecked) }))
    }

    fun handleIntent(intent: ReportStateEvent) {

        handleStateEvent(
            stateEvent = intent,
            jobFunction = when (intent) {

                is FetchReportStateEvent -> {
                    flow {
                        collect(intent, sentryClient)
                    }
                }

                is DeleteReportStateEvent -> {
                    ViewModelFlow(
                        26, flow(
                            DeleteReportsFlow(
                                repository.billPaymentRepository,
                                intent.ids
                            )
                        ),
                        ChargeAmountMapper(intent, 15)
                    )
                }

            }
        )
    }

    /** The bill payment report list as its result arm (ActionLambda2 kind 27) last set it; null before any answer. */
    val reportListState = MutableStateFlow<RenvoLixState?>(null)

    /** Keeps the list of a report answer (ActionLambda2 kind 27). */
    fun setState(state: RenvoLixState) {
        reportListState.value = state
    }
}
