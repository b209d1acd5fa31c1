package mobile.banking.presentation.notebook.lannora.select

import app.callbacks3.BoundFunctionReference
import app.viewmodel.callbacks.ViewModelFunctionReference
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.bank.BankType
import app.composables2.BaseViewModel2
import flavor.AppFlavor
import flavor.BankConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import app.ui.components.ContentState
import kotlinx.coroutines.launch
import app.loan.lannora.LannoRaManager
import app.deposit.model2.InquiryLoanInfoEvent
import app.deposit.model2.LoanListSuccess
import app.deposit.model2.LannoRaDestinationEvent
import app.deposit.model2.LannoRaDestinationFetchFailed
import loanevents.LannoRaDestinationRequested
import app.deposit.model2.LannoRaEventBase
import loanevents.LannoRaInitialState
import loanevents.LannoRaResetEvent
import app.deposit.model2.SingleDeleteLoanInfoEvent
import app.deposit.model2.UpdateOrderInfoEvent
import app.flow.PelmeLiaSource
import app.flow.LoanStatusCollector
import app.flow.catchFromInquiry
import kotlinx.coroutines.flow.flow
import product.ProductComponentHolder
import app.loan.sync.LoanSyncSource as DibaResultSection
import app.loan.interest.LoanInteractor
import app.loan.select.LannoRaSelectDelayAction
import app.loan.select.LannoRaStateCollector
import app.loan.select.RefreshListObserver
import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.enums.SearchMode
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.notebook.LannoRaDomainEntity
import app.ui.widgets.NumberPresets
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import wallet.state.WalletState

class SelectLannoRaViewModel(
    @get:JvmName("applicationValue")
    val application: Application,
    private val repository: DibaResultSection,
    private val interactor: LannoRaManager,
    private val bankingUseCase: LoanInteractor,
    private val destinationHandler: PelmeLiaSource,
    private val loanInquiry: ProductComponentHolder,
    @JvmField
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel2<LannoRaEventBase>(application) {

    /**
     * Any bank config other than these two falls back to REGULAR.
     */
    val bankType: BankType = when (MobileApplication.bankConfig) {
        BankConfig -> BankType.RESALAT
        AppFlavor -> BankType.SEPAH
        else -> BankType.REGULAR
    }

    private val loanItemsState = MutableStateFlow<List<LannoRaUiModel>>(emptyList())
    val filteredLoansState = MutableStateFlow(loanItemsState.value)
    val filteredLoans = filteredLoansState.asStateFlow()

    val searchModeState = MutableStateFlow<SearchMode?>(null)

    val searchFieldState = MutableStateFlow(TextFieldValue())
    val searchField = searchFieldState.asStateFlow()

    /** True while the search field is empty (SelectLannoRaCollector's search kind sets it). */
    val isSearchEmpty = MutableStateFlow(true)

    /** True while the loan-number field holds focus (ClearFocusAction resets it before clearing focus). */
    val edtFocused = MutableStateFlow(false)

    private val isLoadingState = MutableStateFlow(true)
    val isLoading = isLoadingState.asStateFlow()

    private val defaultDestinations = when (bankType) {
        BankType.REGULAR -> NumberPresets.secondPreset
        BankType.RESALAT -> NumberPresets.firstPreset
        BankType.SEPAH -> NumberPresets.defaultCounts
    }

    /**
     * One empty field per part of the bank's preset, so the part count follows bankType.
     */
    val selectedLoanNumbers = MutableStateFlow<SnapshotStateList<TextFieldValue>>(
        value = SnapshotStateList(
            defaultDestinations.size
        ) { TextFieldValue() })

    private val isInputEmpty = MutableStateFlow(false)

    private val isUnknownDestination = MutableStateFlow(false)

    val isSaving = MutableStateFlow(false)
    val isSavingFlow = isSaving.asStateFlow()

    val isBusy = MutableStateFlow(false)
    val isBusyFlow = isBusy.asStateFlow()

    init {
        // These coroutines start only when the user is not logged in.
        if (!AppUtils.isLoggedIn()) {
            viewModelScope.launch { LannoRaSelectDelayAction(this@SelectLannoRaViewModel)() }

            viewModelScope.launch { RefreshListObserver(this@SelectLannoRaViewModel)(this) }

            viewModelScope.launch { LannoRaStateCollector(this@SelectLannoRaViewModel)() }
        }
    }

    /**
     * Errors from the view state flow end it without being rethrown.
     */
    val screenState = combine(viewStateFlow) { states -> states.first() }.catch { }

    override fun onViewStateChanged(data: LannoRaEventBase) {
        // View state is set before branching, so every event reaches the screen, handled or not.
        setViewState(data)
        when (data) {
            is LoanListSuccess -> {
                data.loanList?.let { list ->
                    val mapped = list.map { loan ->
                        LannoRaUiModel(loan = loan, isSelected = false)
                    }
                    loanItemsState.value = mapped
                    // The filter resets to the full list, then the active search is reapplied to
                    // the new data.
                    filteredLoansState.value = loanItemsState.value
                    when (searchModeState.value) {
                        SearchMode.DEFAULT -> {
                            val query = DialogUtil.replaceForbidenCharacters(searchField.value.text)
                            filterLoans(query)
                        }

                        // Parts are joined with the bank's separator, as when typing.
                        SearchMode.SECTION_SEARCH -> filterLoans(loanSeparator())
                        else -> {}
                    }
                }
            }

            is LannoRaDestinationRequested -> sendEvent(LannoRaDestinationFetchFailed.INSTANCE)

            is LannoRaResetEvent -> {
                loanItemsState.value = emptyList()
                filteredLoansState.value = emptyList()
            }

            else -> {}
        }
    }

    /** Keeps the search text (ViewModelFunctionReference kind 10, the bound reference routes pass). */
    fun onSearchValueChanged(value: TextFieldValue) {
        ViewModelFunctionReference(1, this, SelectLannoRaViewModel::class.java, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/Object;)V", 0, 10).invoke(value)
    }

    /** Copies the loan number (ViewModelFunctionReference kind 11, the bound reference routes pass). */
    fun copyLannoRaToClipboard(value: LannoRaDomainEntity) {
        ViewModelFunctionReference(1, this, SelectLannoRaViewModel::class.java, "copyLannoRaToClipboard", "copyLannoRaToClipboard(Ljava/lang/Object;)V", 0, 11).invoke(value)
    }

    /** Moves the dragged item in the list on screen (BoundFunctionReference mode 8, the bound reference routes pass). */
    fun onMove(from: Int, to: Int) {
        BoundFunctionReference(2, this, SelectLannoRaViewModel::class.java, "onMove", "onMove(II)V", 0, 8).invoke(from, to)
    }

    /** Stores the new order once a drag ends elsewhere than it began (BoundFunctionReference mode 9, the bound reference routes pass). */
    fun onDragEnd(from: Int, to: Int) {
        BoundFunctionReference(2, this, SelectLannoRaViewModel::class.java, "onDragEnd", "onDragEnd(II)V", 0, 9).invoke(from, to)
    }

    override fun createInitialState(): LannoRaEventBase = LannoRaInitialState

    // Entered loan number parts joined with the bank's separator
    private fun loanSeparator(): String = joinLoanNumbers(if (bankType == BankType.SEPAH) "" else ".")

    fun filterLoans(query: String) {
        val list = loanItemsState.value
        // An empty query shows the full list and leaves search mode.
        if (query.isEmpty()) {
            filteredLoansState.value = list
            searchModeState.value = null
            return
        }
        filteredLoansState.value = list.filter {
            val loan = it.loan
            // Name and number match case-insensitively. The bank name check is case-sensitive, and
            // when it matches, every item passes.
            loan.loanName?.contains(query, true) == true || loan.loanNumber?.contains(
                query, true
            ) == true || application.getString(R.string.bank_name).contains(query, false)
        }
    }

    /**
     * Empty parts are skipped: ["12", "", "6"] with "." gives "12.6".
     */
    private fun joinLoanNumbers(separator: String): String = selectedLoanNumbers.value.filter {
        it.text.isNotEmpty()
    }.joinToString(separator = separator) { it.text }

    fun selectDestination(loan: LannoRaDomainEntity?, startSourcePosition: Boolean) {
        if (loan != null) {
            sendEvent(InquiryLoanInfoEvent(loan, startSourcePosition))
            return
        }
        // An unknown destination gets the joined number as its loan number and a placeholder name.
        val selectedLoan = if (isUnknownDestination.value || loanItemsState.value.none { it.loan.loanNumber == loanSeparator() }) {
            LannoRaDomainEntity(
                mbsId = null,
                order = null,
                loanNumber = loanSeparator(),
                loanName = application.getString(R.string.transfer_Dest_Unknown)
            )
        } else {
            // A loaded loan has the joined number here; a number that none has goes as an unknown destination above.
            loanItemsState.value.first { it.loan.loanNumber == loanSeparator() }.loan
        }
        sendEvent(InquiryLoanInfoEvent(selectedLoan, startSourcePosition))
    }

    fun submitLoan(startSourcePosition: Boolean) {
        // The error is posted only for a known destination with isInputEmpty set. Otherwise
        // isSaving follows startSourcePosition.
        if (!isUnknownDestination.value && isInputEmpty.value) {
            val message = application.getString(R.string.notebook_save_in_dest_loan_error, loanSeparator())
            postResponse(
                Response2(
                    message, DefaultMessage, ErrorTypes.INSTANCE
                )
            )
            isSaving.value = false
        } else {
            isSaving.value = startSourcePosition
        }
    }

    fun updateLoanNumbers(loanNumber: SnapshotStateList<TextFieldValue>) {
        selectedLoanNumbers.value = loanNumber

        filterLoans(loanSeparator())
        searchModeState.value = SearchMode.SECTION_SEARCH

        // True when no part is blank, that is, when every part has text.
        isInputEmpty.value = loanNumber.none { it.text.isBlank() }

        // Logged in counts as unknown. Otherwise it is unknown only when thirdList has no matching
        // number; a null list gives false.
        val unknownLoan = if (!AppUtils.isLoggedIn()) {
            val list = WalletState.thirdList
            list?.none { loan ->
                loan.loanNumber == FocusUtils.joinWithSeparator(
                    if (bankType == BankType.SEPAH) "" else ".", selectedLoanNumbers.value
                )
            } ?: false
        } else true
        isUnknownDestination.value = unknownLoan

        if (!isUnknownDestination.value && isInputEmpty.value) submitLoan(false)
    }

    /** The routes' loan-number edit and the scanned number: the sections go to updateLoanNumbers. */
    fun setLoanNumber(value: List<TextFieldValue>) {
        updateLoanNumbers(value.toMutableStateList())
    }

    /** The routes' save-loan check: submitLoan tests it against a saved loan. */
    fun onSaveLoanStateChanged(value: Boolean) {
        submitLoan(value)
    }

    /** Search mode of the screen (the route's back leaves it first). */
    val isSearchModeState = MutableStateFlow(false)
    val isSearchMode = isSearchModeState.asStateFlow()

    fun onSearchModeChanged(value: Boolean) {
        isSearchModeState.value = value
    }

    /** True once back is asked outside search mode: the screen closes (SelectLannoRaAction kinds 0/1). */
    val navigateBackFlow = MutableStateFlow(false)

    /** Back first leaves search mode; only outside it does it ask the screen to close (as the route's back). */
    fun onBack() {
        if (isSearchModeState.value) onSearchModeChanged(false) else navigateBackFlow.value = true
    }

    /** True while the screen's dialog is asked to show (SelectLannoRaAction's last kind sets it). */
    @JvmField
    val showDialogFlow = MutableStateFlow(false)

    /** The ok button waits until every part of the loan number is filled. */
    val isEnabledOkButton = isInputEmpty.asStateFlow()

    /** The separator of the loan number's parts (none for the bank whose numbers are one run). */
    val loanNumberSeparator: String get() = if (bankType == BankType.SEPAH) "" else "."

    /** Loans are dragged only while the whole list is shown. */
    val isDraggable = combine(searchField, isSearchMode) { search, searching ->
        search.text.isEmpty() && !searching
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val contentState = viewStateFlow.map { state ->
        when {
            state is LoanListSuccess -> if (state.loanList.isNullOrEmpty()) ContentState.Empty else ContentState.Success
            state == null || state == createInitialState() -> ContentState.Loading
            loanItemsState.value.isEmpty() -> ContentState.Empty
            else -> ContentState.Success
        }
    }

    fun fireDeleteLoanEvent(loan: LannoRaDomainEntity) {
        sendEvent(SingleDeleteLoanInfoEvent(loan))
    }

    fun sendEvent(event: LannoRaDestinationEvent) {
        // The when covers each event type, routing it to its own source before collection.
        val flow = when (event) {
            is LannoRaDestinationFetchFailed -> repository(event)

            is SingleDeleteLoanInfoEvent -> interactor(event)

            is UpdateOrderInfoEvent -> bankingUseCase(event)

            // The loan's name is asked through the inquiry holder; a failure maps through the search source.
            is InquiryLoanInfoEvent -> flow { LoanStatusCollector(loanInquiry, event).collect(this) }
                .catch { catchFromInquiry(this, it, destinationHandler, event) }
            // LannoRaDestinationEvent is a Java interface, so Kotlin cannot see the list above as exhaustive.
            else -> throw NoWhenBranchMatchedException()
        }
        handleStateEvent(event, flow)
    }
}
