package mobile.banking.presentation.satchel.common

import app.satchel.model.SatchelStatusItemResponseDomainEntity
import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.satchel.SatchelComponents
import app.satchel.details.SatchelDetailsUiModel
import app.satchel.filter.SatchelFilterUiModel
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity
import b4.DiskCacheFallback
import base.BaseViewModel
import io.sentry.hints.h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import loan.event.ViewState
import input.validation.BirthDateValidator
import input.validation.DateRangeValidator
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import mirovio.MiroVioSource
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import satchel.domain.SatchelParticipantResponse
import satchel.filter.SatchelFilterUiEvent

/**
 * Shared by the satchel filter and list screens (the list takes the filter entry's instance):
 * the filter being edited, the paged satchel/list results for it, the participants of the last
 * page and the operation chosen on a list item.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SatchelFilterSharedViewModel(
    application: Application,
    val satchelComponents: SatchelComponents,
) : BaseViewModel<ViewState?>(application) {

    @JvmField
    val filterModelState = MutableStateFlow(emptyFilter())

    val isLoadingState: StateFlow<Boolean> = filterModelState
        .map { it.isLoading == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Participants of the satchels listed, handed to the details screen with the item opened.
    private val participants = MutableStateFlow<List<SatchelParticipantResponse?>?>(null)
    val selectedItem: StateFlow<List<SatchelParticipantResponse?>?> = participants

    val operationUiModel = MutableStateFlow<SatchelDetailsUiModel?>(null)
    val operationUiState: StateFlow<SatchelDetailsUiModel?> = operationUiModel

    /** Whether the list's operation sheet shows its footer part (SatchelListRoute hands it to the sheet as isVisible). */
    val shouldOpenSheetOnFooter = MutableStateFlow(false)

    /** A request to show the list's sheet: non-null opens it, null closes it (SatchelListRoute). */
    val bottomSheetEvent = MutableStateFlow<Any?>(null)

    // The start and end date sheets open on these (FilterSelectionAction / FilterRangeChangeAction).
    @JvmField
    val filterDates = SatchelFilterDate()

    @JvmField
    val defaultDates = SatchelFilterDate()

    // Counts the searches; nothing is listed before the first one.
    private val searches = MutableStateFlow(0)

    /**
     * Each search (and each refresh of the list) pages through satchel/list with the filter as it
     * stands when the page source is made, 200 items a page.
     */
    val pagingData: Flow<PagingData<SatchelResultItemResponseDomainEntity>> = searches
        .filter { it > 0 }
        .flatMapLatest {
            Pager(PagingConfig(pageSize = 200)) {
                MiroVioSource(
                    satchelComponents,
                    DiskCacheFallback(29),
                    h(29),
                    filterModelState.value.toRequest(),
                    Dispatchers.IO,
                ) { participants.value = it }
            }.flow
        }
        .cachedIn(viewModelScope)

    override fun createInitialState(): ViewState? = null

    override fun onViewStateChanged(data: ViewState?) {
        setViewState(data)
    }

    /** The filter being edited, under the name the apply action reads (ViewModelActionReference 18). */
    val filterState: MutableStateFlow<SatchelFilterUiModel>
        get() = filterModelState

    /** Checks an advanced search's date range before the filter is applied. */
    val dateRangeValidator = DateRangeValidator(BirthDateValidator())

    /** The error the apply action shows (as a dialog) with the failed check's message. */
    val errorResponse = Response2(null, DefaultMessage, ErrorTypes.INSTANCE)

    /** The filter last applied (ViewModelActionReference 18 sets it). */
    val appliedFilter = MutableStateFlow<SatchelFilterUiModel?>(null)

    /** Shows a response through the message queue, as the view model's other messages. */
    fun showResponse(response: Response2) = postResponse(response)

    /** The operation calls of the list's operation sheet (ComposeLambda's operation arm), one per operation type. */
    val cancelSignUseCase = app.satchel.SatchelOperationUseCase(satchelComponents)
    val cancelUseCase = app.satchel.SatchelOperationUseCase(satchelComponents)
    val executeUseCase = app.satchel.SatchelOperationUseCase(satchelComponents)
    val signUseCase = app.satchel.SatchelOperationUseCase(satchelComponents)

    /** Runs an operation call and shows its answer through the message queue. */
    fun postResponse(event: app.satchel.events.SatchelStateEvent, result: kotlinx.coroutines.flow.Flow<loan.event.DataState?>) =
        handleStateEvent(event, result)

    /** Set while a search's paged load is still to be answered on screen (PagingLoadStateEffect); dismissError clears it. */
    @JvmField
    val errorState = MutableStateFlow<Boolean?>(null)

    /** Whether the list has shown its first page (PagingLoadStateEffect sets it once items came). */
    @JvmField
    val isLoading = MutableStateFlow(false)

    /** The message a failed page load shows, with the load error's text (as errorResponse). */
    @JvmField
    val localOperationFailState = Response2(null, DefaultMessage, ErrorTypes.INSTANCE)

    /** The message an empty result shows (the empty-message kind). */
    @JvmField
    val emptyListState = Response2(null, loan.event.EmptyMessage, loan.event.DepositInquirySubmitAction.INSTANCE)

    /** The load's outcome has been answered: nothing more to show until the next search. */
    fun dismissError() {
        errorState.value = null
    }

    fun updateFilterModel(model: SatchelFilterUiModel) {
        filterModelState.value = model
    }

    fun updateUiModel(model: SatchelFilterUiModel) = updateFilterModel(model)

    /** The request-type sheet's caption: the picked type's name, or the shared "all" label. */
    val titleState: String?
        get() = filterModelState.value.getRequestTypeName()

    /**
     * The status sheet's first row: the "all" status (no status code, so the filter sends none),
     * labelled as the request-type sheet labels its all choice.
     */
    val statusState: SatchelStatusItemResponseDomainEntity
        get() = SatchelStatusItemResponseDomainEntity(status = null, description = "همه")

    /** Lists the satchels of a valid filter; the filter shows it is loading until the first page. */
    fun onEvent(event: SatchelFilterUiEvent) {
        val filter = filterModelState.value
        // The date sheets open on the filter's dates as they stand (FilterSelectionAction).
        when (event) {
            SatchelFilterUiEvent.ShowStartDatePicker -> return filterDates.setSelectedDate(filter.selectedStartDate)
            SatchelFilterUiEvent.ShowEndDatePicker -> return defaultDates.setSelectedDate(filter.selectedEndDate)
            else -> Unit
        }
        updateFilterModel(
            when (event) {
                is SatchelFilterUiEvent.UpdateSourceDeposit -> filter.copy(selectedDeposit = event.deposit)
                is SatchelFilterUiEvent.UpdateStartDate -> filter.copy(selectedStartDate = event.date)
                is SatchelFilterUiEvent.UpdateEndDate -> filter.copy(selectedEndDate = event.date)
                is SatchelFilterUiEvent.UpdateRequestType -> filter.copy(selectedRequestType = event.types)
                is SatchelFilterUiEvent.UpdateRequestStatus -> filter.copy(selectedRequestStatus = event.status)
                else -> filter
            }
        )
    }

    fun onSearchClicked() {
        val filter = filterModelState.value
        if (filter.isFilterValid()) {
            updateFilterModel(filter.copy(isLoading = true))
            errorState.value = true
            searches.value = searches.value + 1
        }
    }

    fun onSelectFilter(model: SatchelFilterUiModel) {
        updateFilterModel(model)
        onSearchClicked()
    }

    fun reset() {
        filterModelState.value = emptyFilter()
    }

    fun clearFilter() = reset()

    /** The request types (the filter's categories) picked on the type sheet (CardSecondPinScopeUpdate 2). */
    val categories = Categories()

    inner class Categories {
        fun submit(types: List<*>) = onEvent(
            SatchelFilterUiEvent.UpdateRequestType(types.filterIsInstance<SatchelDefinitionsItemResponseDomainEntity>())
        )
    }

    fun updateOperationUiModel(model: SatchelDetailsUiModel) {
        operationUiModel.value = model
    }

    /** Closes the operation chosen on a list item and the message the list shows (the queue head). */
    fun resetState() {
        operationUiModel.value = null
        if (queueFlow.value != null) removeFirstEvent()
    }

    private fun emptyFilter() = SatchelFilterUiModel(
        selectedDeposit = null,
        selectedRequestType = null,
        selectedRequestStatus = null,
        selectedStartDate = null,
        selectedEndDate = null,
        selectedTab = null,
        isLoading = false,
        referenceNumber = null,
    )
}
