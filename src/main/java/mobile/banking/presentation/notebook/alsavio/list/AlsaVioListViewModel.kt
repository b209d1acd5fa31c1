package mobile.banking.presentation.notebook.alsavio.list

import app.callbacks3.BoundFunctionReference
import app.transfer.ceiling2.ViewModelCallbackDispatcher
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import solderex.DeleteDepositError as BankLogoParser
import solderex.DepositListResult.Removed as BankToBankCallback
import solderex.DepositListResult.Empty as BillLookupRequestHandler
import solderex.DepositListResult.Loading as CloseableRegistry
import solderex.DepositListResult
import solderex.CydeRexEvent
import solderex.DeleteDepositError
import solderex.DepositOutcome as CydeRexAction
import solderex.DepositListSuccessResult as DuplicateDepositHandler
import solderex.UpdateOrderError as ItemsFlowHandler
import solderex.CydeRexEvent as LogoSyncCallback
import depositevents.OrderIdLookup
import alsavio.list.collect.refreshListCoroutine
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import app.deposit.DepositListUseCases
import app.deposit.DepositUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.components.ContentState
import banking.auth.BillPaymentType
import mob.banking.android.R
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.util.StringUtil
import mobile.core.model.notebook.CydeRexDomainEntity

class AlsaVioListViewModel(
    private val application: Application,
    private val transferRepository: DepositListUseCases,
    private val reportRepository: DepositUseCases,
    private val transactionRepository: DepositListUseCases,
    private val cardRepository: DepositListUseCases,
    @JvmField
    @Suppress("unused")
    val savedStateHandle: SavedStateHandle
) : BaseViewModel2<DepositListResult>(
    application
) {
    /**
     * Holds the full list from the last load; filtering always starts from it, never from the
     * filtered list.
     */
    val allDeposits = MutableStateFlow<List<CydeRexUiModel>>(
        emptyList()
    )
    val depositsFlow = allDeposits
    private val filteredDeposits = MutableStateFlow(
        depositsFlow.value
    )

    val filteredDepositsFlow = filteredDeposits.asStateFlow()
    /**
     * Selection is keyed by deposit id and kept apart from the list, so it survives filtering and
     * copying.
     */
    val selectionMap = MutableStateFlow<Map<Long?, Boolean>>(emptyMap())
    val searchQuery = MutableStateFlow(
        TextFieldValue()
    )
    val searchQueryFlow = searchQuery.asStateFlow()
    val isLoading = MutableStateFlow(
        false
    )
    val isLoadingFlow = isLoading.asStateFlow()
    val isVisible = MutableStateFlow(
        true
    )
    val isVisibleFlow = isVisible.asStateFlow()
    val isSearching = MutableStateFlow(
        false
    )
    @JvmField
    val pendingEvent = MutableStateFlow<CydeRexDomainEntity?>(null)
    val pendingEventSource = pendingEvent

    /**
     * The first load is requested at start, and every change to the search text filters the list
     * again.
     */
    init {
        viewModelScope.launch {
            executeAction(OrderIdLookup)
        }
        // The upsert screen asks for a fresh list through REFRESH_LIST_KEY (CydeRexNavigation).
        viewModelScope.launch { refreshListCoroutine() }
        viewModelScope.launch {
            searchQueryFlow.collect { query ->
                filterDeposits(StringUtil.replaceForbidenCharacters(query.text))
            }
        }
    }

    override fun onViewStateChanged(state: DepositListResult) {
        setViewState(state)
        when (state) {
            is DuplicateDepositHandler -> {

                // After a reload, every deposit starts unselected and the selection map is rebuilt
                // to match.
                allDeposits.value = state.depositList.orEmpty().map {
                    CydeRexUiModel(
                        deposit = it,
                        isSelected = false
                    )
                }

                filteredDeposits.value = allDeposits.value

                selectionMap.value = allDeposits.value.associate { it.deposit.id to false }

                // An active search is applied again, so a reload does not show the unfiltered list
                // while text is still in the search box.
                if (searchQueryFlow.value.text.isNotEmpty()) {
                    val query = StringUtil.replaceForbidenCharacters(searchQueryFlow.value.text)
                    filterDeposits(query)
                }
            }

            is BankToBankCallback -> {

                // Loading is turned off before the selection is cleared, then the list is
                // requested again.
                isLoading.value = false

                resetSelection()

                executeAction(OrderIdLookup)
            }

            is BillLookupRequestHandler -> {
                // Clears both the full and the shown lists so no old entries remain on screen.
                allDeposits.value = emptyList()
                filteredDeposits.value = emptyList()
            }

            else -> {}
        }
    }

    /** Moves the dragged item in the list on screen (BoundFunctionReference mode 18, the bound reference routes pass). */
    fun onMove(from: Int, to: Int) {
        BoundFunctionReference(2, this, AlsaVioListViewModel::class.java, "onMove", "onMove(II)V", 0, 18).invoke(from, to)
    }

    /** Stores the new order once a drag ends elsewhere than it began (BoundFunctionReference mode 19, the bound reference routes pass). */
    fun onDragEnd(from: Int, to: Int) {
        BoundFunctionReference(2, this, AlsaVioListViewModel::class.java, "onDragEnd", "onDragEnd(II)V", 0, 19).invoke(from, to)
    }

    /** Shows or hides the selection mode, selecting all or none (ViewModelCallbackDispatcher case 7, the bound reference routes pass). */
    fun onSelectionModeChanged(show: Boolean) {
        ViewModelCallbackDispatcher(this, 7).invoke(show)
    }

    /** Flips the selection of one deposit by id (ViewModelCallbackDispatcher case 8). */
    fun toggleDepositSelection(id: Long) {
        ViewModelCallbackDispatcher(this, 8).invoke(id)
    }

    /** Copies the deposit number with the copy message (ViewModelCallbackDispatcher case 10). */
    fun copyCydeRexToClipboard(entity: CydeRexDomainEntity) {
        ViewModelCallbackDispatcher(this, 10).invoke(entity)
    }

    /** Stores the search text (ViewModelCallbackDispatcher case 11). */
    fun onSearchValueChanged(value: TextFieldValue) {
        ViewModelCallbackDispatcher(this, 11).invoke(value)
    }

    override fun createInitialState() = CloseableRegistry

    fun filterDeposits(query: String) {
        val depositList = allDeposits.value
        // An empty query shows every deposit; otherwise a deposit matches on name or number,
        // ignoring case.
        val filteredList = if (query.isEmpty()) {
            depositList.map { deposit ->
                deposit.copy(
                    isSelected = selectionMap.value[deposit.deposit.id] ?: false
                )
            }
        } else {
            depositList.filter {
                val deposit = it.deposit
                val normalizedQuery = StringUtil.replaceForbidenCharacters(query)
                // When the bank-name resource contains the query, every deposit matches, because
                // the same text is checked for all of them.
                deposit.depositName
                    ?.contains(normalizedQuery, ignoreCase = true) ?: false ||
                        deposit.depositNumber
                            ?.contains(normalizedQuery, ignoreCase = true) ?: false ||
                        application.getString(R.string.bank_name)
                            .contains(normalizedQuery, ignoreCase = true)
            }.map {
                it.copy(
                    isSelected = selectionMap.value[it.deposit.id] ?: false
                )
            }
        }
        filteredDeposits.value = filteredList
    }

    fun executeAction(action: CydeRexAction) {
        when (action) {
            is OrderIdLookup -> {
                handleStateEvent(
                    action,
                    transferRepository(action)
                )
            }

            is BankLogoParser -> {
                handleStateEvent(
                    action,
                    cardRepository(action)
                )
            }

            is LogoSyncCallback -> {
                handleStateEvent(
                    action,
                    transactionRepository(action)
                )
            }

            is ItemsFlowHandler -> {
                handleStateEvent(
                    action,
                    reportRepository(action)
                )
            }
        }
    }

    /** Deletes the selected deposits (as CaseInvoker kind 18 picks them from the full list). */
    fun fireDeleteDepositsEvent() {
        val selected = depositsFlow.value.filter { selectionMap.value[it.deposit.id] == true }
        executeAction(CydeRexEvent(selected.map { it.deposit }))
    }

    fun fireDeleteDepositEvent(deposit: CydeRexDomainEntity) {
        executeAction(DeleteDepositError(deposit))
    }

    /**
     * Unselects every deposit in the full list and applies this to the list on screen.
     */
    fun resetSelection() {
        selectionMap.value = allDeposits.value.associate { it.deposit.id to false }
        applySelection()
    }

    fun applySelection() {
        filteredDeposits.value = filteredDeposits.value.map {
            it.copy(
                isSelected = selectionMap.value[it.deposit.id] ?: false
            )
        }
    }

    /** The header's select-all flag (ViewModelCallbackDispatcher case 7 stores it with the selection). */
    val state = MutableStateFlow(false)

    /** Selection mode of the list (the header's check boxes). */
    private val screenModeState = MutableStateFlow(false)
    val screenMode = screenModeState.asStateFlow()

    fun onScreenModeChanged(selectionMode: Boolean) {
        screenModeState.value = selectionMode
    }

    /**
     * A tapped deposit opens the transfer (the route navigates on [pendingEvent]); where the
     * transfer asks for the fingerprint, the login activity's callback hands the deposit on.
     */
    fun onDepositItemClick(deposit: CydeRexDomainEntity) {
        val callback = AlsaVioListViewModelBankToBankCallback(this, deposit)
        IFingerPrintServiceCallback.instance = callback
        val billType = BillPaymentType.TransferDeposit
        if (EnumEntriesHelper.isOperationAllowed(billType)) {
            CoroutineUtils.startFingerprintLoginActivity(application, billType, callback)
            return
        }
        pendingEvent.value = deposit
    }

    /** True when every shown deposit is selected; an empty list is never "all selected". */
    val areAllItemsSelected = filteredDepositsFlow.map { items ->
        items.isNotEmpty() && items.all { it.isSelected }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val selectedItemCount = selectionMap.map { map -> map.count { it.value } }

    /** "Delete all" when every deposit is selected, "delete N items" for a part, empty for none. */
    val deleteButtonText = selectionMap.map { map ->
        val count = map.count { it.value }
        when {
            map.isNotEmpty() && count == map.size ->
                application.getString(R.string.destination_notebook_delete_all_title)

            count >= 1 -> application.getString(R.string.destination_notebook_delete_title) + " " + count + " " +
                    application.getString(R.string.item)

            else -> ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** Deposits are dragged only while the whole list is shown and nothing is being selected. */
    val isDraggable = combine(searchQueryFlow, screenMode) { search, selecting ->
        search.text.isEmpty() && !selecting
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** Loading until the first list (or the empty answer) arrives; read with the deposits, set after the state. */
    val contentState = combine(viewStateFlow, allDeposits) { state, deposits ->
        when {
            state == null || state == createInitialState() -> ContentState.Loading
            deposits.isEmpty() -> ContentState.Empty
            else -> ContentState.Success
        }
    }

    val selectedMelriLor =
        viewStateFlow.map { state -> state is BillLookupRequestHandler }

    val sortedMelriLor = filteredDepositsFlow
        .map { deposits -> deposits.filter { it.isSelected } }

    val cydeRex =
        combine(viewStateFlow) { states ->
            states.firstOrNull() is BankToBankCallback && isLoading.value
        }.onCompletion { }

    /**
     * True only when at least one deposit is selected and nothing is loading.
     */
    val collectState =
        sortedMelriLor
            .map { selected -> selected.isNotEmpty() && !isLoading.value }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                false
            )

    /**
     * Emits the single selected deposit; with zero or several selected, an empty list or loading,
     * it emits null.
     */
    val copyBankCoroutine =
        combine(filteredDeposits, sortedMelriLor) { deposits, selected ->
            if (deposits.isNotEmpty() && selected.size == 1 && !isLoading.value) {
                selected.first().deposit
            } else {
                null
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /** The all-selected flag under the name the glue's list route reads (its header's select-all). */
    val uiStateFlow = areAllItemsSelected

    /** The bank's name, which the glue's list route shows under the header (every deposit here is of this bank, as filterDeposits reads it). */
    val bankNameFlow = MutableStateFlow<String?>(application.getString(R.string.bank_name)).asStateFlow()

    /** The list's content state under the name the glue's list route reads. */
    val searchResults = contentState

    /** Back in selection mode leaves it and clears every selection, as the list route does. */
    fun onBackPressed() {
        isLoading.value = false
        onScreenModeChanged(false)
        resetSelection()
    }

    /** The confirmed delete of the selected deposits. */
    fun onDeleteConfirmed() = fireDeleteDepositsEvent()

    /** The confirmed delete of one deposit. */
    fun deleteDeposit(deposit: CydeRexDomainEntity) = fireDeleteDepositEvent(deposit)

    /** Loads the list again after a failed load. */
    fun retryFetchingDeposits() = executeAction(OrderIdLookup)
}
