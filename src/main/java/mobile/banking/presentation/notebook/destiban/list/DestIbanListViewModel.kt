package mobile.banking.presentation.notebook.destiban.list

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.ui.components.ContentState
import dagger.hilt.android.lifecycle.HiltViewModel
import iban.IbanService
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListStateEvent
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListViewState
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.UIComponentType
import mobile.banking.presentation.common.BaseViewModel
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * The saved-IBAN list: loads the IBANs from [ibanService], filters them by the search text, keeps
 * the selection for a multiple delete, reorders them by dragging and asks the screen to open the
 * transfer for a tapped IBAN. The list is fetched again when another screen sets
 * REFRESH_LIST_KEY in [savedStateHandle].
 */
@HiltViewModel
class DestIbanListViewModel @Inject constructor(
    @get:JvmName("applicationValue")
    val application: Application,
    private val ibanService: IbanService,
    @JvmField
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<DestinationIbanListViewState, DestinationIbanListStateEvent>(application) {

    val ibanItems = MutableStateFlow<List<BelneLixUiModel>>(emptyList())

    private val _searchValue = MutableStateFlow(TextFieldValue())
    val searchValue: StateFlow<TextFieldValue> = _searchValue

    private val _selectionMode = MutableStateFlow(false)
    val selectionMode: StateFlow<Boolean> = _selectionMode

    /** Items are dragged only while the whole list is shown and nothing is being selected. */
    val isDraggable: StateFlow<Boolean> = combine(_searchValue, _selectionMode) { search, selecting ->
        search.text.isEmpty() && !selecting
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val filteredIbanList: StateFlow<List<BelneLixUiModel>> = combine(ibanItems, _searchValue) { items, search ->
        val query = AppUtils.replaceForbidenCharacters(search.text).orEmpty()
        if (query.isEmpty()) items
        else items.filter {
            it.iban.ibanName?.contains(query, ignoreCase = true) == true ||
                    it.iban.ibanNumber?.contains(query, ignoreCase = true) == true ||
                    it.iban.bankModel.name?.contains(query, ignoreCase = true) == true
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val selectedItemCount: Flow<Int> = ibanItems.map { items -> items.count { it.isSelected } }

    /** True when every shown IBAN is selected; an empty list is never "all selected". */
    val areAllItemsSelected: StateFlow<Boolean> = filteredIbanList.map { items ->
        items.isNotEmpty() && items.all { it.isSelected }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** "Delete all" when every IBAN is selected, "delete N items" for a part, empty for none. */
    val deleteButtonText: StateFlow<String> = ibanItems.map { items ->
        val count = items.count { it.isSelected }
        when {
            items.isNotEmpty() && count == items.size ->
                application.getString(R.string.destination_notebook_delete_all_title)

            count >= 1 -> application.getString(R.string.destination_notebook_delete_title) + " " + count + " " +
                    application.getString(R.string.item)

            else -> ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** Read with the items, which onViewStateChanged sets after the state. */
    val contentState: Flow<ContentState> = combine(viewState, ibanItems) { state, items ->
        when (state) {
            null, is DestinationIbanListViewState.FetchLoading -> ContentState.Loading
            is DestinationIbanListViewState.FetchError -> if (items.isEmpty()) ContentState.Error else ContentState.Success
            else -> if (items.isEmpty()) ContentState.Empty else ContentState.Success
        }
    }

    private val _navigateToTransferEvent = MutableStateFlow<BelneLixDomainEntity?>(null)
    val navigateToTransferEvent: StateFlow<BelneLixDomainEntity?> = _navigateToTransferEvent

    /** The IBAN handed on to the caller (DestIbanStateCollector clears it once delivered). */
    @JvmField
    val selectedIbanState: MutableStateFlow<BelneLixDomainEntity?> = _navigateToTransferEvent

    init {
        setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans)
        viewModelScope.launch {
            // An upsert screen asks for a fresh list through this key when it returns.
            savedStateHandle.getStateFlow(REFRESH_LIST_KEY, false).collect { refresh ->
                if (refresh) {
                    delay(250L)
                    setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans)
                    savedStateHandle[REFRESH_LIST_KEY] = false
                }
            }
        }
    }

    override fun initNewViewState(): DestinationIbanListViewState = DestinationIbanListViewState.FetchLoading

    override fun handleNewData(data: DestinationIbanListViewState) {
        setViewState(data)
        when (data) {
            is DestinationIbanListViewState.FetchSuccess -> {
                // A new list starts with nothing selected.
                ibanItems.value = data.ibans.sortedBy { it.order ?: 0f }.map { BelneLixUiModel(it, false) }
                if (ibanItems.value.isEmpty()) _selectionMode.value = false
            }

            is DestinationIbanListViewState.DeleteSuccess -> {
                _selectionMode.value = false
                setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans)
            }

            else -> Unit
        }
    }

    override fun setStateEvent(stateEvent: DestinationIbanListStateEvent) {
        val job: Flow<DataState<DestinationIbanListViewState>?> = when (stateEvent) {
            is DestinationIbanListStateEvent.FetchDestinationIbans -> flow {
                ibanService.observeAllIbans().collect { result ->
                    emit(toDataState(result, stateEvent) { data ->
                        @Suppress("UNCHECKED_CAST")
                        DestinationIbanListViewState.FetchSuccess((data as? List<BelneLixDomainEntity>).orEmpty())
                    } ?: DataState(data = DestinationIbanListViewState.FetchLoading, stateEvent = stateEvent))
                }
            }

            is DestinationIbanListStateEvent.SingleDelete -> deleteFlow(listOf(stateEvent.iban), stateEvent)

            is DestinationIbanListStateEvent.MultipleDelete -> deleteFlow(stateEvent.ibans, stateEvent)

            is DestinationIbanListStateEvent.UpdateOrder -> flow {
                val newOrder = newOrderOf(stateEvent.toIndex, stateEvent.fromIndex)
                if (newOrder == null) {
                    // No neighbour order to place the item by: the stored list is shown again.
                    setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans)
                    return@flow
                }
                ibanService.updateIbanRating(stateEvent.iban, newOrder).collect { result ->
                    toDataState(result, stateEvent) { DestinationIbanListViewState.UpdateOrderSuccess }?.let {
                        if (it.responseStateMessage != null)
                            setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans)
                        emit(it)
                    }
                }
            }
        }
        launchJob(stateEvent, job)
    }

    private fun deleteFlow(
        ibans: List<BelneLixDomainEntity>,
        stateEvent: DestinationIbanListStateEvent
    ): Flow<DataState<DestinationIbanListViewState>?> = flow {
        emit(DataState(data = DestinationIbanListViewState.BelneLixDeleteLoading, stateEvent = stateEvent))
        try {
            // The server's delete of the IBANs, then their local rows (IbanRepository.observeIbanList); a refusal
            // keeps them and shows the server's message.
            ibanService.observeIbanList(ArrayList(ibans)).collect { result ->
                toDataState(result, stateEvent) { DestinationIbanListViewState.DeleteSuccess }?.let { emit(it) }
            }
        } catch (e: Exception) {
            // Some IBANs may be gone already, so the stored list is shown again under the error.
            emit(errorState(stateEvent.errorInfo(), stateEvent, DestinationIbanListViewState.FetchLoading))
            setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans)
        }
    }

    /**
     * LoadingMarker gives null (nothing to show yet), ApiSuccess its mapped state, any error marker
     * an error message (the server's text when it sent one).
     */
    private fun toDataState(
        result: SealedMarker,
        stateEvent: DestinationIbanListStateEvent,
        onSuccess: (Any?) -> DestinationIbanListViewState
    ): DataState<DestinationIbanListViewState>? = when (result) {
        is LoadingMarker -> null
        is ApiSuccess -> DataState(data = onSuccess(result.data), stateEvent = stateEvent)
        is GenericErrorResponse -> errorState(
            result.errorResponseEntity.errorMessage ?: stateEvent.errorInfo(), stateEvent,
            if (stateEvent is DestinationIbanListStateEvent.FetchDestinationIbans) DestinationIbanListViewState.FetchError else null
        )

        else -> errorState(
            stateEvent.errorInfo(), stateEvent,
            if (stateEvent is DestinationIbanListStateEvent.FetchDestinationIbans) DestinationIbanListViewState.FetchError else null
        )
    }

    private fun errorState(
        message: String,
        stateEvent: DestinationIbanListStateEvent,
        data: DestinationIbanListViewState?
    ): DataState<DestinationIbanListViewState> =
        DataState.error(Response(message, UIComponentType.Dialog, MessageType.Error), data, stateEvent)

    /**
     * The order that places the item dropped at [toIndex] between its new neighbours: past the
     * last order at the end, half the first order at the front, else the mean of the item now at
     * [toIndex] and the one it passed.
     */
    private fun newOrderOf(toIndex: Int, fromIndex: Int): Float? {
        val list = ibanItems.value.map { it.iban }
        val stored = list.sortedBy { it.order ?: 0f }
        return when {
            toIndex < 0 || toIndex > stored.lastIndex -> null
            toIndex == stored.lastIndex -> stored.last().order?.plus(1f)
            toIndex == 0 -> stored.first().order?.div(2f)
            else -> {
                val offset = if (toIndex > fromIndex) 1 else if (toIndex == fromIndex) 0 else -1
                val order = stored[toIndex].order
                val neighbour = stored[toIndex + offset].order
                if (order != null && neighbour != null) (order + neighbour) / 2f else null
            }
        }
    }

    fun onSearchValueChanged(value: TextFieldValue) {
        _searchValue.value = value
    }

    fun onScreenModeChanged(selectionMode: Boolean) {
        _selectionMode.value = selectionMode
    }

    /** The header's select-all: true selects every IBAN, false clears the selection. */
    fun onSelectionModeChanged(selectAll: Boolean) {
        if (selectAll) ibanItems.value = ibanItems.value.map { it.copy(isSelected = true) }
        else unselectAllItems()
    }

    fun unselectAllItems() {
        ibanItems.value = ibanItems.value.map { it.copy(isSelected = false) }
    }

    fun toggleIbanSelection(ibanId: Long) {
        ibanItems.value = ibanItems.value.map {
            if (it.iban.id == ibanId) it.copy(isSelected = !it.isSelected) else it
        }
    }

    fun fireDeleteIbansEvent() {
        val selected = ibanItems.value.filter { it.isSelected }.map { it.iban }
        if (selected.isNotEmpty()) setStateEvent(DestinationIbanListStateEvent.MultipleDelete(selected))
    }

    /** Moves the dragged item within the shown list; the new order is stored when the drag ends. */
    fun onMove(from: Int, to: Int) {
        val list = ibanItems.value.toMutableList()
        if (from !in list.indices || to !in list.indices) return
        list.add(to, list.removeAt(from))
        ibanItems.value = list
    }

    fun onDragEnd(toIndex: Int, fromIndex: Int) {
        if (toIndex == fromIndex) return
        val iban = ibanItems.value.getOrNull(toIndex)?.iban ?: return
        setStateEvent(DestinationIbanListStateEvent.UpdateOrder(iban, toIndex, fromIndex))
    }

    fun onIbanItemClick(iban: BelneLixDomainEntity) {
        _navigateToTransferEvent.value = iban
    }

    /**
     * The copy route's (app.callbacks3.DestIbanListRoute) forms of this screen's state: [dialogState] is the
     * message to show in loan.event's types (toAlertMessage), [queueFlow] whether a delete is running (the busy
     * dialog), and [removeFirstEvent] drops the shown message.
     */
    val dialogState: StateFlow<loan.event.ResponseStateMessage?> =
        responseStateMessage.map { it?.toAlertMessage() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val queueFlow: StateFlow<Boolean> =
        viewState.map { it is DestinationIbanListViewState.BelneLixDeleteLoading }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun removeFirstEvent() = clearStateMessage()

    /**
     * IbanListLoader's forms of this list (the live one): [ibansState] is the items themselves, [selectionState] their
     * selection flags by IBAN id, [searchQuery] the search field value (SearchRefreshCollector hands it on).
     */
    val ibansState: MutableStateFlow<List<BelneLixUiModel>> get() = ibanItems

    val selectionState = SelectionState()

    inner class SelectionState {
        var value: Map<Long, Boolean>
            get() = ibanItems.value.associate { it.iban.id to it.isSelected }
            set(selection) {
                ibanItems.value = ibanItems.value.map { it.copy(isSelected = selection[it.iban.id] ?: it.isSelected) }
            }
    }

    val searchQuery: StateFlow<TextFieldValue> get() = searchValue

    fun resetNavigateToTransfer() {
        _navigateToTransferEvent.value = null
    }

    /** The stored number lacks the country prefix, so "IR" is put in front of the copied text. */
    fun copyBelneLixToClipboard(iban: BelneLixDomainEntity) {
        AppUtils.showMessageOnUi("IR" + iban.ibanNumber.orEmpty(), application.getString(R.string.notebook_dest_iban_copy_message))
    }

    companion object {
        const val REFRESH_LIST_KEY = "REFRESH_LIST_KEY"
    }
}
