package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter

import app.actions.ViewModelFunctionRef
import android.app.Application
import app.card.drabeza.EvdeViaDepositRepository
import calendar.DatePickerLimits
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import app.evdevia.domain.EvdeViaDepositReportRequestDomainEntity
import app.ui.components.ContentState
import app.composables2.BaseViewModel2
import app.picker.ui.PersianDatePicker
import app.actions.StringHelpers
import app.filter.constants.FilterConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.banking.util.DialogUtil
import prelogin.PreLoginRepository
import mobile.banking.domain.card.managedeposit.dataholder.EvdeViaDepositReportDataHolder as ReportDataHolder
import evdevia.GetConfigSuccess
import evdevia.GetReportListStateEvent
import evdevia.GetReportListSuccess
import reportfilter.ReportFilterEvent
import evdevia.ReportListError
import evdevia.ReportListLoaded
import evdevia.ReportListLoading
import evdevia.ReportEvent as ReportListViewState
import evdevia.GetConfigStateEvent as ResetAction
import loan.event.ViewState

class ReportEvdeViaBradaRelViewModel(
    application: Application,
    private val preLoginRepository: EvdeViaDepositRepository,
    private val alertCacheStore: EvdeViaDepositRepository,
    private val dataHolder: ReportDataHolder
) : BaseViewModel2<ViewState>(application) {
    /**
     * Start picker opens one year below the picker limit span, so the default range begins a year
     * before the end date.
     */
    val startDatePicker = PersianDatePicker(initialYear = DatePickerLimits().yearSpan - 1)
    val endDatePicker = PersianDatePicker()

    private val configState = MutableStateFlow<EvdeViaDepositConfigResponseDomainEntity?>(null)
    val configStateHolder: StateFlow<EvdeViaDepositConfigResponseDomainEntity?> = configState

    private val loadingState = MutableStateFlow(ContentState.Loading)
    val loadingStateHolder = loadingState.asStateFlow()

    private val typeState = MutableStateFlow(FilterConstants.ALL_TYPES)
    val typeStateHolder = typeState.asStateFlow()

    private val priorityState = MutableStateFlow(FilterConstants.ALL_PRIORITIES)
    val priorityStateHolder = priorityState.asStateFlow()

    private val statusState = MutableStateFlow(FilterConstants.ALL_STATES)
    val statusStateHolder = statusState.asStateFlow()

    val startDateState = MutableStateFlow(StringHelpers.displayTextOf(startDatePicker.calendar))
    val startDateStateHolder = startDateState.asStateFlow()

    val endDateState = MutableStateFlow(StringHelpers.displayTextOf(endDatePicker.calendar))
    val endDateStateHolder = endDateState.asStateFlow()

    /** The date text a hidden date sheet hands back (bradarel.SheetHiddenCallback): kept as the start or end date's text. */
    class DateTextSelection(private val dateText: MutableStateFlow<String>) {
        fun select(text: String) {
            dateText.value = text
        }
    }

    val fromDateSelection = DateTextSelection(startDateState)
    val toDateSelection = DateTextSelection(endDateState)

    /**
     * Config is requested at once, so the screen starts in Loading until GetConfigSuccess or
     * ReportListError arrives.
     */
    init {
        handleEvent(ResetAction.instance)
    }

    /**
     * Config, loading and error states only update the flows and return early; only a report list
     * result or other states reach setViewState.
     */
    override fun onViewStateChanged(data: ViewState) {
        // Throws ClassCastException if a state of another family is delivered.
        val viewState = data as ReportListViewState
        when (viewState) {
            is GetConfigSuccess -> {
                configState.value = viewState.evdeViaDepositConfigResponseDomainEntity
                loadingState.value = ContentState.Success
                return
            }
            is ReportListLoading -> {
                loadingState.value = ContentState.Loading
                return
            }
            is ReportListError -> {
                loadingState.value = ContentState.Error
                return
            }
            is GetReportListSuccess -> {
                // The shared holder is cleared first so a response with null items leaves an empty
                // list rather than the previous results.
                dataHolder.reportList.clear()
                viewState.evdeViaDepositReportResponseDomainEntity.requests?.let {
                    dataHolder.reportList.addAll(it)
                }
            }
            else -> Unit
        }
        setViewState(viewState)
    }

    /** Sets the picked start date and its text (ViewModelFunctionRef kind 2, the bound reference routes pass). */
    fun setStartDate(year: Int, month: Int, day: Int) {
        ViewModelFunctionRef(3, this, ReportEvdeViaBradaRelViewModel::class.java, "setStartDate", "setStartDate(III)V", 0, 2).invoke(year, month, day)
    }

    /** Sets the picked end date and its text (ViewModelFunctionRef kind 3, the bound reference routes pass). */
    fun setEndDate(year: Int, month: Int, day: Int) {
        ViewModelFunctionRef(3, this, ReportEvdeViaBradaRelViewModel::class.java, "setEndDate", "setEndDate(III)V", 0, 3).invoke(year, month, day)
    }

    /** The status sheet's pick (ALL_STATES is the "all" option). */
    fun setSelectedStatus(item: EvdeViaDepositConfigItemDomainEntity) {
        statusState.value = item
    }

    /** The sub-system sheet's pick, held as the type filter (ALL_TYPES is the "all" option). */
    fun setSelectedSubSystem(item: EvdeViaDepositConfigItemDomainEntity) {
        typeState.value = item
    }

    /** The change-type sheet's pick, held as the priority filter (ALL_PRIORITIES is the "all" option). */
    fun setSelectedChangeType(item: EvdeViaDepositConfigItemDomainEntity) {
        priorityState.value = item
    }

    /** Asks for the filter config again (the screen's retry); the selections stay. */
    fun fetchConfig() = handleEvent(ResetAction.instance)

    /** Asks for the report with the stored selections and the two dates' texts. */
    fun fireGetReportListStateEvent() = handleEvent(
        GetReportListStateEvent(
            EvdeViaDepositReportRequestDomainEntity(
                status = statusState.value,
                subSystem = typeState.value,
                changeType = priorityState.value,
                startDate = startDateState.value,
                endDate = endDateState.value,
            )
        )
    )

    override fun createInitialState(): ViewState {
        // Loaded only once a config is held; before that the screen starts in loading.
        return configStateHolder.value?.let { ReportListLoaded } ?: ReportListLoading
    }

    private fun handleEvent(event: ReportFilterEvent) {
        val interactor = when (event) {
            is GetReportListStateEvent -> alertCacheStore(event)
            is ResetAction -> preLoginRepository(event)
        }

        handleStateEvent(event, interactor)
    }

    /**
     * Clears the shared report list when the filter screen goes away, so details and list screens
     * opened from it must not outlive it.
     */
    override fun onCleared() {
        dataHolder.reportList.clear()
        super.onCleared()
    }

    /** The sub-system pick under the name the filter route reads (held as the type filter). */
    val selectedSubSystem = typeStateHolder

    /** The change-type pick under the name the filter route reads (held as the priority filter). */
    val selectedChangeType = priorityStateHolder

    /** A picker sheet opens: with no config held yet (a failed first load) it is asked for again. */
    fun openSelect() {
        if (configState.value == null) fetchConfig()
    }

    /** The screen's reset: the three pickers go back to their "all" options. */
    fun reset() {
        statusState.value = FilterConstants.ALL_STATES
        typeState.value = FilterConstants.ALL_TYPES
        priorityState.value = FilterConstants.ALL_PRIORITIES
    }
}
