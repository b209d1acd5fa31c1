package mobile.banking.presentation.notebook.symenex.list

import app.callbacks3.BoundFunctionReference
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.userdata.BankPaymentRepositories
import app.destinationcard.DestinationCardRepository
import app.destinationcard.events.DeleteDestinationCardError
import app.destinationcard.events.DestinationCardErrorState as DestinationCardAction
import app.destinationcard.events.DestinationCardListEmpty
import app.destinationcard.events.DestinationCardListFetched
import app.destinationcard.events.DestinationCardListIdle
import app.destinationcard.events.DestinationCardListRefreshed
import app.destinationcard.events.DestinationCardListResult
import app.destinationcard.events.DestinationCardRequest
import app.destinationcard.events.RefreshCardsRequest
import app.destinationcard.events.UpdateDestinationCardOrderError
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import app.ui.components.ContentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mobile.banking.util.AppUtils
import mob.banking.android.R
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.composables2.BaseViewModel2
import ui.symenex.actions.SymeNexCollector
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import app.userdata.BankPaymentRepositories as PreLoginRepository

/**
 * ViewModel for the destination card list screen.
 *
 * Keeps the loaded cards, the search filter and the selection state of
 * each card, and dispatches the card actions to their repositories.
 *
 * @property application The [Application] instance
 * @property savedStateHandle The saved state handle for preserving state
 */
class SymeNexListViewModel(
    private val application: Application,
    private val cardDeleteUseCase: PreLoginRepository,
    private val cardTransferUseCase: BankPaymentRepositories,
    private val bankTransferUseCase: DestinationCardRepository,
    private val fingerprintUseCase: BankPaymentRepositories,
    @JvmField
    val savedStateHandle: SavedStateHandle
) : BaseViewModel2<DestinationCardListResult>(application) {

    // Card data state
    private val _cardItems = MutableStateFlow(emptyList<DestinationCardUiModel>())
    /**
     * This is the MutableStateFlow itself, not a read-only view, so any holder can overwrite the
     * full card list.
     */
    val cardItems = _cardItems
    private val _filteredCards = MutableStateFlow(_cardItems.value)
    val filteredCards = _filteredCards

    // Selection and search states
    private val _checkedStates = MutableStateFlow(emptyMap<Long, Boolean>())
    val checkedStates: StateFlow<Map<Long, Boolean>> = _checkedStates.asStateFlow()

    private val _searchText = MutableStateFlow(TextFieldValue())
    val searchText: StateFlow<TextFieldValue> = _searchText.asStateFlow()

    // UI state
    private val _loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loadingState.asStateFlow()

    private val _initialState = MutableStateFlow(true)
    val isInitial: StateFlow<Boolean> = _initialState.asStateFlow()

    private val _errorState = MutableStateFlow(false)

    /** True while the search text is empty (SymeNexCollector sets it on each edit). */
    val buttonState = MutableStateFlow(true)

    // Card deletion state
    private val _pendingDeleteState = MutableStateFlow<DestinationCardDomainEntity?>(null)
    val pendingDelete = _pendingDeleteState

    /** The card awaiting its delete confirmation, as SymeNexSelectionCoroutine clears it once delivered. */
    @JvmField
    val pendingDeleteState: MutableStateFlow<DestinationCardDomainEntity?> = _pendingDeleteState

    init {
        // Collecting the search flow emits its current value at once, so the filter also runs at
        // startup against the empty list.
        viewModelScope.launch {
            // Re-apply the filter whenever the search text changes
            _searchText.collect { filterCards(AppUtils.replaceForbidenCharacters(it.text)) }
        }
        // The first load starts when the view model is created, not when the screen asks for it.
        viewModelScope.launch {
            // Request the saved cards
            dispatchAction(RefreshCardsRequest)
        }
        // Another screen asks for a reload through REFRESH_LIST_KEY (RefreshSymeNexListEffect writes it).
        viewModelScope.launch {
            savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collect(SymeNexCollector(this@SymeNexListViewModel, 0))
        }
    }

    /**
     * Errors from the view state are dropped silently, so this flow simply ends on failure.
     */
    val screenState =
        combine(viewStateFlow) { states -> states.first() }
            .catch { }

    val fetchedFlow = viewStateFlow.filterIsInstance<DestinationCardListFetched>()

    /**
     * Flow indicating the number of selected cards.
     */
    val selectedCount: StateFlow<Int> = filteredCards
        .map { cards -> cards.count { it.isSelected } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Flow indicating if any card is selected.
     */
    val hasSelection: StateFlow<Boolean> = selectedCount
        .map { count -> count > 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Flow indicating whether the continue button should be enabled.
     */
    val canSubmit: StateFlow<Boolean?> = combine(
        filteredCards, selectedCount
    ) { cards, count ->
        count == 1 && cards.any { it.isSelected }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Selection mode of the list (the header's check boxes), as the loan list holds it. */
    private val screenModeState = MutableStateFlow(false)
    val screenMode: StateFlow<Boolean> = screenModeState.asStateFlow()

    /** True when every shown card is selected; an empty list is never "all selected". */
    val areAllItemsSelected: StateFlow<Boolean> = filteredCards
        .map { cards -> cards.isNotEmpty() && cards.all { it.isSelected } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** "Delete all" when every card is selected, "delete N items" for a part, empty for none. */
    val deleteButtonText: StateFlow<String> = filteredCards.map { cards ->
        val count = cards.count { it.isSelected }
        when {
            cards.isNotEmpty() && count == cards.size ->
                application.getString(R.string.destination_notebook_delete_all_title)

            count >= 1 -> application.getString(R.string.destination_notebook_delete_title) + " " + count + " " +
                    application.getString(R.string.item)

            else -> ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** Cards are dragged only while the whole list is shown and nothing is being selected. */
    val isDraggable: StateFlow<Boolean> = combine(searchText, screenMode) { search, selecting ->
        search.text.isEmpty() && !selecting
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Loading until the first result, then empty or the list (as the IBAN list shows it); read with the cards, which
     * onViewStateChanged sets after the state.
     */
    val contentState: Flow<ContentState> = combine(viewStateFlow, _cardItems) { state, cards ->
        when (state) {
            null, DestinationCardListIdle, DestinationCardListResult.Loading -> ContentState.Loading
            else -> if (cards.isEmpty()) ContentState.Empty else ContentState.Success
        }
    }

    /** True while a request of this screen runs (the base's running-event flag; the sibling lists show it while deleting). */
    val showDeleteProgress: StateFlow<Boolean> get() = super.eventFlow

    /** The tapped card whose transfer the screen opens (the card held in [pendingDelete]). */
    val navigateToTransferEvent: StateFlow<DestinationCardDomainEntity?> = _pendingDeleteState

    fun onCardItemClick(card: DestinationCardDomainEntity) {
        _pendingDeleteState.value = card
    }

    fun resetNavigateToTransfer() {
        _pendingDeleteState.value = null
    }

    /**
     * Title and message of the delete-selection dialog: the whole-list wording when every card is
     * selected, else "<first> N <card> <last>"; a source card among them adds its warning.
     */
    val deleteDialogTitleAndMessage: Pair<String, String>
        get() {
            val selected = _cardItems.value.filter { _checkedStates.value[it.card.id] == true }.map { it.card }
            val warning = if (selected.any { it.isSourceCard })
                application.getString(R.string.notebook_delete_source_card_warning_message) else ""
            return if (areAllItemsSelected.value)
                application.getString(R.string.destination_notebook_symenex_delete_alert_all_title) to
                        "${application.getString(R.string.destination_notebook_symenex_delete_alert)}\n$warning"
            else
                application.getString(R.string.destination_notebook_symenex_delete_alert_selection_title) to
                        "${application.getString(R.string.destination_notebook_delete_selection_alert_first)} ${selected.size} ${
                            application.getString(R.string.destination_notebook_card)
                        } ${application.getString(R.string.destination_notebook_delete_selection_alert_last)}\n$warning"
        }

    /**
     * Deletes the checked cards at once, in list order; source cards are left out (as the confirm
     * callback, app.data.loaders.CaseInvoker kind 6, sends them).
     */
    fun fireDeleteCardsEvent() {
        val selected = _cardItems.value.filter { _checkedStates.value[it.card.id] == true && !it.card.isSourceCard }
        dispatchAction(DestinationCardRequest(selected.map { it.card }))
    }

    fun fireDeleteCardEvent(card: DestinationCardDomainEntity) {
        dispatchAction(DeleteDestinationCardError(card))
    }

    /** Source cards are not deleted here: their warning is queued as an error message. */
    fun showDeleteSourceCardErrorDialog() {
        postResponse(
            Response2(
                application.getString(R.string.notebook_delete_source_card_warning_message),
                DefaultMessage,
                ErrorTypes.INSTANCE
            )
        )
    }

    fun onScreenModeChanged(selectionMode: Boolean) {
        screenModeState.value = selectionMode
    }

    /** Keeps the search text; the init's collector filters the cards by it. */
    fun onSearchValueChanged(value: TextFieldValue) {
        _searchText.value = value
    }

    /** Selects every loaded card or none (the header's select-all box). */
    fun onSelectionModeChanged(selectAll: Boolean) {
        _checkedStates.value = _cardItems.value.associate { it.card.id to selectAll }
        refreshSelection()
    }

    /** Copies the card number and says so (as the notebook search copies a card). */
    fun copyDestinationCardToClipboard(card: DestinationCardDomainEntity) {
        AppUtils.showMessageOnUi(card.getNumber(), application.getString(R.string.notebook_dest_card_copy_message))
    }

    /** Flips the selection of the card with this id. */
    fun toggleCardSelection(id: Long) {
        _checkedStates.value = _checkedStates.value + (id to !(_checkedStates.value[id] ?: false))
        refreshSelection()
    }

    /**
     * Initial MVI state when the ViewModel is created.
     *
     * @return [DestinationCardListIdle] indicating the initial state
     */
    /** Moves the dragged item in the list on screen (BoundFunctionReference mode 14, the bound reference routes pass). */
    fun onMove(from: Int, to: Int) {
        BoundFunctionReference(2, this, SymeNexListViewModel::class.java, "onMove", "onMove(II)V", 0, 14).invoke(from, to)
    }

    /** Stores the new order once a drag ends elsewhere than it began (BoundFunctionReference mode 15, the bound reference routes pass). */
    fun onDragEnd(from: Int, to: Int) {
        BoundFunctionReference(2, this, SymeNexListViewModel::class.java, "onDragEnd", "onDragEnd(II)V", 0, 15).invoke(from, to)
    }

    override fun createInitialState(): DestinationCardListResult = DestinationCardListIdle

    /**
     * Handles view state changes.
     *
     * Stores the new state. A [DestinationCardListFetched] state replaces the
     * card list and re-applies the current search, a
     * [DestinationCardListRefreshed] state resets the selection and requests
     * the cards again, and a [DestinationCardListEmpty] state clears the lists.
     *
     * @param data The new state that was set
     */
    override fun onViewStateChanged(data: DestinationCardListResult) {
        // The state is stored before the branches run, so observers see it even when a branch
        // dispatches a new action.
        setViewState(data)
        when (data) {
            is DestinationCardListEmpty -> {
                // Show empty state when no cards found
                _cardItems.value = emptyList()
                _filteredCards.value = emptyList()
            }

            is DestinationCardListFetched -> {
                // Process cards for display in the list
                val uiCards = data.cardList.orEmpty().map { card ->
                    DestinationCardUiModel(
                        card = card,
                        isSelected = false
                    )
                }
                // Update state with processed list
                _cardItems.value = uiCards
                // Both flows hold the same list right after a fetch; the search below may then
                // narrow the filtered one.
                _filteredCards.value = _cardItems.value
                // Each fetch clears every selection, so checks from a previous load never carry
                // over to the new list.
                _checkedStates.value = _cardItems.value.associate { it.card.id to false }
                // Apply current search filter if exists
                if (searchText.value.text.isNotEmpty()) {
                    // Keeps the visible list matching a search typed before the cards arrived;
                    // with empty text the unfiltered list stays.
                    filterCards(AppUtils.replaceForbidenCharacters(searchText.value.text))
                }
            }

            is DestinationCardListRefreshed -> {
                // Handle refresh action
                _loadingState.value = false
                // Selections are cleared before the reload, so no check points at a card that may
                // disappear.
                resetSelection()
                // A refresh result triggers a fresh load, whose fetched result then repopulates
                // both lists.
                dispatchAction(RefreshCardsRequest)
            }

            else -> Unit
        }
    }

    /**
     * Filters cards based on search query.
     *
     * If query is empty, shows all cards.
     * Otherwise, filters cards by name, card number or bank name.
     *
     * @param query The search text to filter by
     */
    fun filterCards(query: String) {
        // Get current card list from state
        val cards = _cardItems.value

        // If search is empty, show all cards, otherwise filter by matching text
        val filteredList = if (query.isEmpty()) {
            // An empty query shows every card but still re-reads the checked map, so selections
            // survive clearing the search.
            cards.map { card ->
                // Preserve selection state
                val isSelected = _checkedStates.value[card.card.id] ?: false
                card.copy(isSelected = isSelected)
            }
        } else {
            // A card matches when its name, its number or its bank name contains the query,
            // ignoring case; a null field counts as no match.
            cards.filter { card ->
                val searchQuery = AppUtils.replaceForbidenCharacters(query)

                // First search by name
                val cardNameMatch =
                    card.card.cardName?.contains(searchQuery, ignoreCase = true) ?: false
                if (cardNameMatch) return@filter true

                // Then search by card number if name doesn't match
                val cardNumberMatch =
                    card.card.cardNumber?.contains(searchQuery, ignoreCase = true) ?: false
                if (cardNumberMatch) return@filter true

                // Finally search by bank name if both name and number don't match
                return@filter card.card.bankBinModel.bin?.contains(searchQuery, ignoreCase = true) ?: false
            }.map { card ->
                // Preserve selection state in filtered results
                val isSelected = _checkedStates.value[card.card.id] ?: false
                // Selection comes from the checked map by card id, so a card hidden and shown
                // again keeps its check.
                card.copy(isSelected = isSelected)
            }
        }

        // Update UI with filtered list
        _filteredCards.value = filteredList
    }

    /**
     * Dispatches an action event.
     *
     * The action is wrapped in a flow that runs it against its repository
     * and is handled by the view state.
     *
     * @param action The action to dispatch
     */
    fun dispatchAction(action: DestinationCardAction) {
        // Each action is sent only to its own repository; the flow is cold, so nothing runs until
        // the base class collects it.
        val wrappedAction = when (action) {
            is RefreshCardsRequest -> {
                flow {
                    emitAll(cardDeleteUseCase(action))
                }
            }

            is DestinationCardRequest -> {
                flow {
                    emitAll(fingerprintUseCase(action))
                }
            }

            is DeleteDestinationCardError -> {
                flow {
                    emitAll(bankTransferUseCase(action))
                }
            }

            is UpdateDestinationCardOrderError -> {
                flow {
                    emitAll(cardTransferUseCase(action))
                }
            }
        }

        handleStateEvent(action, wrappedAction)
    }

    /** The context the route resolves its delete dialog texts with. */
    val context: Application get() = application

    /** Retry: loads the cards again, as the list's retry does. */
    fun resetState() {
        dispatchAction(RefreshCardsRequest)
    }

    /**
     * Resets selection status for all cards.
     */
    fun resetSelection() {
        // Every loaded card, visible or filtered out, is marked unchecked.
        _checkedStates.value = _cardItems.value.associate { it.card.id to false }
        refreshSelection()
    }

    /**
     * Refreshes selection state for filtered cards.
     *
     * Updates the `isSelected` status of filtered cards based on their current
     * selection state.
     */
    fun refreshSelection() {
        // Only the currently visible cards are rebuilt; hidden ones pick up the map again on the
        // next filter.
        _filteredCards.value = _filteredCards.value.map { card ->
            card.copy(isSelected = (_checkedStates.value[card.card.id] ?: false))
        }
    }
}
