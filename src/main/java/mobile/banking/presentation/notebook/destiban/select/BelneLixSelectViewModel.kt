package mobile.banking.presentation.notebook.destiban.select

import android.app.Application
import app.actions.ViewModelActionLambda
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import belnelix.BelneLixSelectUseCase as MultiRoleAdapter
import app.ui.components.ContentState
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import belnelix.BelneLixError as BelneLixAction
import belnelix.BelneLixResult as BelneLixEvent
import belnelix.BelneLixIdle
import belnelix.BelneLixInsert
import belnelix.BelneLixSingleDelete
import belnelix.BelneLixSync
import belnelix.BelneLixUpdateOrder
import belnelix.FetchIbanListCleared
import belnelix.FetchIbanListSuccess
import belnelix.IbanListChanged
import belnelix.BelneLixSelectUseCase as UserRepositories
import mobile.banking.util.StringUtils
import input.validation.ShebaValidator
import belnelix.BelneLixSelectUseCase as d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ViewState
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.banking.enums.SearchMode
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FocusUtils

class BelneLixSelectViewModel(
    private val application: Application,
    private val reportRepository: d_2,
    private val transferRepository: MultiRoleAdapter,
    private val destinationRepository: UserRepositories,
    private val sectionRepository: MultiRoleAdapter,
    val shebaNumberValidation: ShebaValidator,
    @JvmField
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {

    val _allDestinations = MutableStateFlow<List<BelneLixUiModel>>(emptyList())
    private val _filteredDestinations =
        MutableStateFlow<List<BelneLixUiModel>>(_allDestinations.value)
    val destinations: StateFlow<List<BelneLixUiModel>> = _filteredDestinations

    private val _searchQuery = MutableStateFlow(TextFieldValue(""))
    val searchQuery: StateFlow<TextFieldValue> = _searchQuery.asStateFlow()

    private val _isSearchEnabled = MutableStateFlow(true)
    val isSearchEnabled: StateFlow<Boolean> = _isSearchEnabled.asStateFlow()

    /** True while the search query is empty (SelectFlowCollector sets it on each edit). */
    val clearSearch = MutableStateFlow(true)

    val _isSaveInProgress = MutableStateFlow(false)
    val isSaveInProgress: StateFlow<Boolean> = _isSaveInProgress.asStateFlow()

    private val _saveError = MutableStateFlow(false)
    val saveError: StateFlow<Boolean> = _saveError.asStateFlow()


    private val _ibanInput = MutableStateFlow(TextFieldValue(""))
    val ibanInput: StateFlow<TextFieldValue> = _ibanInput.asStateFlow()

    private val _isIbanComplete = MutableStateFlow(false)

    val _isIbanNew = MutableStateFlow(false)
    private val searchMode = MutableStateFlow<SearchMode?>(null)

    /** Whether the screen is in search mode; back while searching leaves it (ActionRunnable kind 1). */
    val isSearchMode = MutableStateFlow(false)

    val isIbanCompleteState: StateFlow<Boolean> = _isIbanComplete.asStateFlow()

    /** Back while a save is in progress leaves the save mode (set by ViewModelActionLambda 4); the screen stays open. */
    fun onBack() {
        _isSaveInProgress.value = false
    }

    /** The search box's text; the list is filtered again on each change. */
    fun onSearchValueChanged(value: TextFieldValue) {
        _searchQuery.value = value
    }

    /** A tap on the search box filters the list by the search text from then on. */
    fun searchModeEnable() {
        searchMode.value = SearchMode.SECTION_SEARCH
    }

    /** Takes the entered IBAN: saved when asked, else the new or listed destination is chosen (ViewModelActionLambda case 3, the bound reference routes pass). */
    fun insertIban() {
        ViewModelActionLambda(0, this, BelneLixSelectViewModel::class.java, "insertIban", "insertIban()V", 0, 3).invoke()
    }

    init {
        // The first sync runs at startup, so the list fills before any search happens.
        viewModelScope.launch { dispatchAction(BelneLixSync) }
        viewModelScope.launch {
            // Each change to the query re-filters the list using the text with forbidden
            // characters replaced.
            searchQuery.collect { filterDestinations(DialogUtil.replaceForbidenCharacters(it.text)) }
        }
        viewModelScope.launch {
            searchMode.collect { mode ->
                if (mode == SearchMode.DEFAULT) {
                    // Switching to DEFAULT re-filters the list by the current IBAN input.
                    filterDestinations(ibanInput.value.text)
                }
            }
        }
        // Fills the IBAN field from a scan result.
        val scanResultFlow = savedStateHandle.getStateFlow<String?>("scanResult", null)
        scanResultFlow.onEach { result ->
            if (!result.isNullOrEmpty()) {
                // Null or empty scan results are skipped. Any other result goes through the same
                // truncation and checks as typed input.
                onIbanChanged(TextFieldValue(result))
            }
        }.launchIn(viewModelScope)
    }

    override fun createInitialState(): ViewState {
        return BelneLixIdle
    }

    override fun onViewStateChanged(data: ViewState) {
        // This cast throws if a state that is not a BelneLixEvent arrives.
        val state = data as BelneLixEvent
        setViewState(state)
        if (state is FetchIbanListSuccess) {
            val ibans = state.ibanList
            val uiList = ibans.map { BelneLixUiModel(it, false) }

            // Every fetched item starts unselected. The unfiltered list is shown first and then
            // narrowed by the active search mode.
            _allDestinations.value = uiList
            _filteredDestinations.value = _allDestinations.value
            // SECTION_SEARCH filters by the search box text, DEFAULT filters by the IBAN input,
            // and a null mode leaves the list unfiltered.
            if (searchMode.value == SearchMode.SECTION_SEARCH) {
                val query = DialogUtil.replaceForbidenCharacters(searchQuery.value.text)
                filterDestinations(query)
            } else if (searchMode.value == SearchMode.DEFAULT) {
                filterDestinations(ibanInput.value.text)
            }

        } else if (state is FetchIbanListCleared) {

            _allDestinations.value = emptyList()
            _filteredDestinations.value = emptyList()
        } else if (state is IbanListChanged) {
            // A change to the list triggers a new sync, and that sync then delivers a fresh
            // FetchIbanListSuccess.
            val action = BelneLixSync
            dispatchAction(action)
        }

    }

    /**
     * An empty query shows every item. Otherwise an item is kept when its name, number or bank
     * name contains the query, ignoring case, and null fields never match.
     */
    fun filterDestinations(query: String) {
        val allDestinations = _allDestinations.value
        if (query.isEmpty()) {
            _filteredDestinations.value = allDestinations
        } else {
            val normalizedQuery = DialogUtil.replaceForbidenCharacters(query)
            val filtered = allDestinations.filter { destination ->
                val iban = destination.iban
                iban.ibanName?.contains(normalizedQuery, ignoreCase = true) == true ||
                        iban.ibanNumber?.contains(normalizedQuery, ignoreCase = true) == true ||
                        iban.bankModel.name?.contains(normalizedQuery, ignoreCase = true) == true
            }
            _filteredDestinations.value = filtered
        }
    }

    fun updateSaveState(enteredText: Boolean) {

        // A complete IBAN that is already saved shows an error instead of the save option.
        if (!_isIbanNew.value && _isIbanComplete.value) {
            this.postResponse(
                Response2(
                    application.getString(
                        R.string.notebook_save_in_dest_iban_error,
                        this.ibanInput.value.text
                    ),
                    EmptyMessage,
                    ErrorTypes.INSTANCE
                )
            )
            // The error is reported through postResponse, so the flag is cleared here.
            _saveError.value = false
        } else {
            val enable = enteredText
            _saveError.value = enable
        }
    }

    /** The list's content state: loading until the first list arrives, then empty or shown. */
    val uiState: Flow<ContentState> =
        getViewStateFlow().mapNotNull { it as? BelneLixEvent }.map { state ->
            when {
                state == BelneLixIdle -> ContentState.Loading
                _allDestinations.value.isEmpty() -> ContentState.Empty
                else -> ContentState.Success
            }
        }.catch { }

    /** The list's retry fetches the saved IBANs again, as the first load does. */
    fun retry() {
        dispatchAction(BelneLixSync)
    }

    fun onIbanChanged(ibanNumber: TextFieldValue) {
        // A null from sanitize becomes an empty string, so the input value is never null.
        val currentIbanValue = FocusUtils.sanitize(StringUtils.normalize(ibanNumber.text)) ?: ""

        // Input longer than 24 characters is cut only while the field is still shorter than that.
        _ibanInput.apply {
            // For example, pasting 26 characters into a 10-character field keeps the first 24. If
            // the field already holds 24 characters, the input is left unchanged.
            if (currentIbanValue.length > 24) {
                if (ibanInput.value.text.length < 24) {
                    value = ibanNumber.copy(
                        text = currentIbanValue.substring(0 until 24)
                    )
                }
            } else {
                value = ibanNumber.copy(text = currentIbanValue)
            }
        }

        val enteredText = _ibanInput.value.text
        filterDestinations(enteredText)
        // A length of exactly 24 counts as a complete IBAN.
        val isCompleteIban = ibanInput.value.text.length == 24

        _isIbanComplete.value = isCompleteIban
        // The match is an exact comparison against the saved numbers.
        val isItNew =
            _allDestinations.value.none { it.iban.ibanNumber == enteredText }

        _isIbanNew.value = isItNew
        // updateSaveState only runs when the IBAN is both complete and already saved, which shows
        // the duplicate error.
        if (!_isIbanNew.value) {
            if (_isIbanComplete.value) {
                updateSaveState(false)
            }
        }
    }

    /** Moves the dragged item within the shown list; the new order is stored when the drag ends. */
    fun onMove(from: Int, to: Int) {
        val list = _filteredDestinations.value.toMutableList()
        if (from !in list.indices || to !in list.indices) return
        list.add(to, list.removeAt(from))
        _filteredDestinations.value = list
    }

    fun onDragEnd(from: Int, to: Int) {
        if (from == to) return
        val iban = _filteredDestinations.value.getOrNull(to)?.iban ?: return
        dispatchAction(BelneLixUpdateOrder(iban, to, from))
    }

    fun delete(iban: BelneLixDomainEntity?) {
        iban?.let { dispatchAction(BelneLixSingleDelete(it)) }
    }

    /** The stored number lacks the country prefix, so "IR" is put in front of the copied text. */
    fun copyBelneLixToClipboard(iban: BelneLixDomainEntity) {
        AppUtils.showMessageOnUi("IR" + iban.ibanNumber.orEmpty(), application.getString(R.string.notebook_dest_iban_copy_message))
    }

    fun dispatchAction(action: BelneLixAction) {
        // An exhaustive when over the action types. Each action is routed to its repository, and
        // the resulting callback drives the view state through handleStateEvent.
        val callback = when (action) {
            is BelneLixInsert -> sectionRepository.insertBelneLix(action)

            is BelneLixSync -> reportRepository.syncDestinationIbans(action)
            is BelneLixSingleDelete -> transferRepository.deleteBelneLix(action)

            is BelneLixUpdateOrder -> destinationRepository.updateBelneLixOrder(action)
        }
        handleStateEvent(action, callback)
    }
}
