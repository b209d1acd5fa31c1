package mobile.banking.presentation.notebook.lannora.list

import app.callbacks3.BoundFunctionReference
import mobile.core.model.notebook.LannoRaDomainEntity
import app.compose.screens2.ViewModelCallbackAdapter
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import product.ProductComponentHolder as ComponentHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.loan.sync.LoanSyncSource
import app.loan.interest.LoanInteractor
import app.loan.lannora.LannoRaManager
import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel
import app.deposit.model2.InquiryLoanEvent
import app.deposit.model2.LoanListResult
import loanstate.LoanMultipleDeleted
import app.deposit.model2.LannoRaEvent
import loanstate.OtherLoanInitialState
import loanstate.OtherLoanListCleared
import app.deposit.model2.LannoRaListError
import app.deposit.model2.LannoRaMultipleDeleteEvent
import app.deposit.model2.LannoRaStateBase
import app.deposit.model2.OtherLoansFetchFailed
import app.deposit.model2.SingleDeleteLoanEvent
import app.deposit.model2.UpdateOrderEvent
import app.ui.components.ContentState
import mob.banking.android.R
import mobile.banking.util.DialogUtil

@StabilityInferred(parameters = 0)
class LannoRaListViewModel(

    private val application: Application,

    private val lannoRaRepository: LoanSyncSource,

    private val loanUpsertRepository: LannoRaManager,

    private val loanUseCase: LannoRaManager,

    private val loanLookup: LoanInteractor,

    private val reportFetcher: ComponentHolder,

    @JvmField
    val savedStateHandle: SavedStateHandle

) : BaseViewModel<LannoRaStateBase>(application) {


    val loanItems = MutableStateFlow<List<LannoRaUiModel>>(emptyList())
    val allLoanItems: StateFlow<List<LannoRaUiModel>> = loanItems

    /**
     * Seeded once from the empty master list; later values come only from onViewStateChanged,
     * filterLoans and applySelection.
     */
    val displayedLoanItems = MutableStateFlow(allLoanItems.value)
    val displayedItems: StateFlow<List<LannoRaUiModel>> = displayedLoanItems

    /**
     * Keyed by loan id, so a selection survives re-filtering; a missing key counts as not
     * selected.
     */
    val selectionState = MutableStateFlow(mapOf<Long, Boolean>())

    val searchQueryState = MutableStateFlow(TextFieldValue())
    val searchQuery: StateFlow<TextFieldValue> = searchQueryState.asStateFlow()

    val refreshingState = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshingState.asStateFlow()

    val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    val errorState = MutableStateFlow(false)

    init {
        // Initialize and fetch loans
        dispatchAction(OtherLoansFetchFailed.INSTANCE)
        viewModelScope.launch { app.lannora.screen.RefreshListObserver(this@LannoRaListViewModel).observe() }

        // Re-filter the list whenever the search text changes
        viewModelScope.launch {
            // StateFlow emits its current value first, so an empty query also runs once here and
            // shows the full list.
            searchQuery.collect { query ->
                filterLoans(DialogUtil.replaceForbidenCharacters(query.text))
            }
        }

        viewModelScope.launch {
            // Any emission from viewStateFlow, whatever its kind, ends the initial loading flag; it is
            // never set back to true here.
            viewStateFlow.collect { loadingState.value = false }
        }
    }

    /**
     * viewStateFlow errors are swallowed, so uiState just stops emitting instead of failing the
     * collector.
     */
    val uiState = combine(viewStateFlow) { states -> states.first() }.catch { }

    // Items of the displayed list that are currently selected
    val displayedItemsFlow = displayedItems.map { items -> items.filter { it.isSelected } }

    val filteredItemsFlow: StateFlow<Boolean> = displayedItemsFlow
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * Starts as null until both flows have emitted; true only when every displayed item is
     * selected, and false for an empty list.
     */
    val combinedState: StateFlow<Boolean?> = combine(
        displayedItems,
        displayedItemsFlow
    ) { items, selected ->
        items.isNotEmpty() && selected.size == items.size
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly, null
    )


    override fun onViewStateChanged(data: LannoRaStateBase) {
        setViewState(data)
        // A null loanList leaves items, selection and the displayed list untouched.
        if (data is LoanListResult) {
            data.loanList?.let {
                loanItems.value = it.map { loan -> LannoRaUiModel(loan, false) }
                displayedLoanItems.value = loanItems.value
                // A new list resets every selection to false, dropping ids that are no longer
                // present.
                selectionState.value =
                    loanItems.value.associate { item -> item.loan.id to false }

                // Re-applies an active search so the fresh list does not override the filtered
                // view.
                if (searchQuery.value.text.isNotEmpty()) {
                    filterLoans(DialogUtil.replaceForbidenCharacters(searchQuery.value.text))
                }
            }
        } else if (data is LoanMultipleDeleted) {
            refreshingState.value = false
            clearSelection()
            // After a bulk delete, selection is cleared and the list is reloaded through the same
            // event used at start-up.
            dispatchAction(OtherLoansFetchFailed.INSTANCE)
        } else if (data is OtherLoanListCleared) {
            loanItems.value = emptyList()
            displayedLoanItems.value = emptyList()
        }
    }

    /** Keeps the search text (ViewModelCallbackAdapter case 22, the bound reference routes pass). */
    fun onSearchValueChanged(value: TextFieldValue) {
        ViewModelCallbackAdapter(1, this, LannoRaListViewModel::class.java, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/Object;)V", 0, 22).invoke(value)
    }

    /** Selects all loans or none (ViewModelCallbackAdapter case 23, the bound reference routes pass). */
    fun onSelectionModeChanged(value: Boolean) {
        ViewModelCallbackAdapter(1, this, LannoRaListViewModel::class.java, "onSelectionModeChanged", "onSelectionModeChanged(Z)V", 0, 23).invoke(value)
    }

    /** Toggles the selection of the loan with this id (ViewModelCallbackAdapter case 24, the bound reference routes pass). */
    fun toggleLannoRaSelection(value: Long) {
        ViewModelCallbackAdapter(1, this, LannoRaListViewModel::class.java, "toggleLannoRaSelection", "toggleLannoRaSelection(Ljava/lang/Object;)V", 0, 24).invoke(value)
    }

    /** Copies the loan number (ViewModelCallbackAdapter case 25, the bound reference routes pass). */
    fun copyLannoRaToClipboard(value: LannoRaDomainEntity) {
        ViewModelCallbackAdapter(1, this, LannoRaListViewModel::class.java, "copyLannoRaToClipboard", "copyLannoRaToClipboard(Ljava/lang/Object;)V", 0, 25).invoke(value)
    }

    /** Moves the dragged item in the list on screen (BoundFunctionReference mode 6, the bound reference routes pass). */
    fun onMove(from: Int, to: Int) {
        BoundFunctionReference(2, this, LannoRaListViewModel::class.java, "onMove", "onMove(II)V", 0, 6).invoke(from, to)
    }

    /** Stores the new order once a drag ends elsewhere than it began (BoundFunctionReference mode 7, the bound reference routes pass). */
    fun onDragEnd(from: Int, to: Int) {
        BoundFunctionReference(2, this, LannoRaListViewModel::class.java, "onDragEnd", "onDragEnd(II)V", 0, 7).invoke(from, to)
    }

    override fun createInitialState(): LannoRaStateBase {
        return OtherLoanInitialState
    }


    /**
     * Filter loans based on search query
     */
    fun filterLoans(query: String) {
        val filteredItems = if (query.isEmpty()) {
            loanItems.value
        } else {
            loanItems.value.filter { item ->
                val s1 = DialogUtil.replaceForbidenCharacters(query)
                // Every item also matches when the query is part of the bank name string, so such
                // a query shows the whole list.
                item.loan.loanName?.contains(s1, ignoreCase = true) == true ||
                        item.loan.loanNumber?.contains(s1, ignoreCase = true) == true ||
                        application.getString(R.string.bank_name).contains(s1, ignoreCase = true)
            }
        }
        // Selection is copied from selectionState rather than the source items, which always hold
        // false.
        displayedLoanItems.value = filteredItems.map {
            it.copy(isSelected = selectionState.value[it.loan.id] == true)
        }
    }


    /**
     * Dispatch an action to the ViewModel
     */
    fun dispatchAction(action: LannoRaEvent) {
        // Each event type is routed to exactly one source, and the result goes through
        // handleStateEvent.
        val operation = when (action) {
            is OtherLoansFetchFailed -> lannoRaRepository.loadLoans(action)
            is LannoRaMultipleDeleteEvent -> loanLookup.lookupLoans(action)
            is SingleDeleteLoanEvent -> loanUseCase.deleteLoan(action)
            is InquiryLoanEvent -> reportFetcher.fetchReport(action)

            is UpdateOrderEvent -> loanUpsertRepository.updateOrder(action)
            // LannoRaEvent is a Java interface, so Kotlin cannot see the list above as exhaustive.
            else -> throw NoWhenBranchMatchedException()
        }

        handleStateEvent(action, operation)
    }


    /** Selection mode of the list (the header's check boxes). */
    val screenModeState = MutableStateFlow(false)
    val screenMode: StateFlow<Boolean> = screenModeState.asStateFlow()

    /** The header's select-all flag, stored with the selection (ViewModelCallbackAdapter case 23). */
    val areAllLoansSelected = MutableStateFlow(false)

    /** True when every shown loan is selected; an empty list is never "all selected". */
    val areAllItemsSelected: StateFlow<Boolean> = combinedState.map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val selectedItemCount: Flow<Int> = selectionState.map { map -> map.count { it.value } }

    /** "Delete all" when every loan is selected, "delete N items" for a part, empty for none. */
    val deleteButtonText: StateFlow<String> = selectionState.map { map ->
        val count = map.count { it.value }
        when {
            map.isNotEmpty() && count == map.size ->
                application.getString(R.string.destination_notebook_delete_all_title)

            count >= 1 -> application.getString(R.string.destination_notebook_delete_title) + " " + count + " " +
                    application.getString(R.string.item)

            else -> ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** Loans are dragged only while the whole list is shown and nothing is being selected. */
    val isDraggable: StateFlow<Boolean> = combine(searchQuery, screenMode) { search, selecting ->
        search.text.isEmpty() && !selecting
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val contentState: Flow<ContentState> = combine(viewStateFlow, loadingFlow, loanItems) { state, loading, _ ->
        when {
            loading -> ContentState.Loading
            state == LannoRaListError.INSTANCE -> if (loanItems.value.isEmpty()) ContentState.Error else ContentState.Success
            else -> if (loanItems.value.isEmpty()) ContentState.Empty else ContentState.Success
        }
    }

    /** The loan the user tapped; the route opens its payment and then sets it back to null. */
    val selectedLoanState = MutableStateFlow<LannoRaDomainEntity?>(null)
    val selectedLoan: StateFlow<LannoRaDomainEntity?> = selectedLoanState.asStateFlow()

    /** The shown message leaves the queue (LannoRaClickAction; the list route's dialogs do the same on dismiss). */
    fun dismissMessage() = removeFirstEvent()

    fun setSelectedLoan(loan: LannoRaDomainEntity?) {
        selectedLoanState.value = loan
    }

    fun onScreenModeChanged(selectionMode: Boolean) {
        screenModeState.value = selectionMode
    }

    /** Deletes the selected loans in one request. */
    fun fireDeleteOtherLoansEvent() {
        val selected = loanItems.value.filter { selectionState.value[it.loan.id] == true }.map { it.loan }
        if (selected.isNotEmpty()) dispatchAction(LannoRaMultipleDeleteEvent(ArrayList(selected)))
    }

    fun fireDeleteLannoRaEvent(loan: LannoRaDomainEntity) {
        dispatchAction(SingleDeleteLoanEvent(loan))
    }

    /**
     * Clear loan selection state
     */
    fun clearSelection() {
        // Rebuilt from the full list, not only the displayed items, so hidden loans are cleared
        // too.
        selectionState.value = loanItems.value.associate { it.loan.id to false }
        applySelection()
    }

    /**
     * Apply current selection state to displayed items
     */
    fun applySelection() {
        // Only updates the currently displayed items; the order and filter stay as they are.
        displayedLoanItems.value = displayedLoanItems.value.map {
            it.copy(isSelected = selectionState.value[it.loan.id] == true)
        }
    }

}
