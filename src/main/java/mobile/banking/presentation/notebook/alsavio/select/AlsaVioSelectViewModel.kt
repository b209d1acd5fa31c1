package mobile.banking.presentation.notebook.alsavio.select

import mobile.core.model.notebook.CydeRexDomainEntity
import app.compose.chequeowner.ViewModelFunctionAdapter
import app.callbacks3.BoundFunctionReference
import android.app.Application
import app.compose.alsavio.AlsaVioSelectAction

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.model.bank.BankType
import app.composables2.BaseViewModel2
import app.deposit.DepositInteractor
import solderex.Action
import solderex.DeleteDepositFailure
import solderex.CydeRexEmptyState as DepositListEmpty
import solderex.CydeRexRemovedState as DepositListFailure
import solderex.DepositListState
import solderex.CydeRexListSuccess
import solderex.InitialState
import solderex.InsertDepositError
import alsavio.RefreshDeposits
import solderex.UpdateOrderFailure
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import flavor.AppFlavor
import flavor.BankConfig
import app.deposit.DepositListUseCases


import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import app.ui.components.ContentState
import kotlinx.coroutines.launch

import mob.banking.android.R

import mobile.banking.application.MobileApplication
import mobile.banking.enums.SearchMode
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper

import banking.auth.BillPaymentType
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel

class AlsaVioSelectViewModel(
	private val application: Application,
	val errorReporter: DepositListUseCases,
	val depositInteractor: DepositInteractor,
	val backgroundTaskRunner: DepositListUseCases,
	val decimalValueFormatter: DepositListUseCases,
	@JvmField
	val savedStateHandle: SavedStateHandle,
) : BaseViewModel2<DepositListState>(application) {

	val ownershipOptions: Map<Int, String> = mapOf(
		0 to application.getString(R.string.deposit_own),
		1 to application.getString(R.string.deposit_others),
	)
	val isLoadingState = MutableStateFlow(true)
	@JvmField
	val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()
	val ownershipState = MutableStateFlow(0)
	val ownership: StateFlow<Int> = ownershipState.asStateFlow()
	val depositsState = MutableStateFlow<List<CydeRexUiModel>>(emptyList())
	val allDepositsState = depositsState
	val filteredDepositsState = MutableStateFlow(allDepositsState.value)
	val filteredDeposits: StateFlow<List<CydeRexUiModel>> = filteredDepositsState.asStateFlow()
	val searchModeState = MutableStateFlow<SearchMode?>(null)
	val searchTextState = MutableStateFlow(TextFieldValue())
	val searchText: StateFlow<TextFieldValue> = searchTextState.asStateFlow()
	val isSearchEnabledState = MutableStateFlow(true)
	val isSearchEnabled: StateFlow<Boolean> = isSearchEnabledState.asStateFlow()

	// Some bank flavors use their own deposit number layout
	val bankType: BankType = when (MobileApplication.bankConfig) {
		BankConfig -> BankType.RESALAT
		AppFlavor -> BankType.SEPAH
		else -> BankType.REGULAR
	}
	val banks: List<Int> = bankType.banks
	val searchInputsState = MutableStateFlow(SnapshotStateList(banks.size) { TextFieldValue() })
	val isDirtyState = MutableStateFlow(false)
	val isSavingState = MutableStateFlow(false)
	val saveResultState = MutableStateFlow(false)
	val saveResult: StateFlow<Boolean> = saveResultState.asStateFlow()
	val isSearchActiveState = MutableStateFlow(false)
	val isSearchActive: StateFlow<Boolean> = isSearchActiveState.asStateFlow()

	init {
		viewModelScope.launch {
			handleAction(RefreshDeposits)
		}
		viewModelScope.launch {
			searchText.collect { value ->
				filterDeposits(DialogUtil.replaceForbidenCharacters(value.text))
			}
		}
	}

	val collectFlowRunner = combine(getViewStateFlow()) { states -> states.first() }
		.catch { }

	override fun onViewStateChanged(data: DepositListState) {
		setViewState(data)
		if (data is CydeRexListSuccess) {
			depositsState.value = data.depositList.orEmpty().map { CydeRexUiModel(it, false) }
			filteredDepositsState.value = depositsState.value
			if (searchModeState.value == SearchMode.DEFAULT) {
				val text = DialogUtil.replaceForbidenCharacters(searchText.value.text)
				filterDeposits(text)
				return
			}
			if (searchModeState.value == SearchMode.SECTION_SEARCH) {
				filterDeposits(joinSearchInputs(""))
				return
			}
		} else if (data is DepositListEmpty) {
			depositsState.value = emptyList()
			filteredDepositsState.value = depositsState.value
		} else if (data is DepositListFailure) {
			handleAction(RefreshDeposits)
		}
	}

	/** Moves the dragged item in the list on screen (BoundFunctionReference mode 20, the bound reference routes pass). */
	fun onMove(from: Int, to: Int) {
		BoundFunctionReference(2, this, AlsaVioSelectViewModel::class.java, "onMove", "onMove(II)V", 0, 20).invoke(from, to)
	}

	/** Stores the new order once a drag ends elsewhere than it began (BoundFunctionReference mode 21, the bound reference routes pass). */
	fun onDragEnd(from: Int, to: Int) {
		BoundFunctionReference(2, this, AlsaVioSelectViewModel::class.java, "onDragEnd", "onDragEnd(II)V", 0, 21).invoke(from, to)
	}

	/** Keeps the search text (ViewModelFunctionAdapter case 6, the bound reference routes pass). */
	fun onSearchValueChanged(value: TextFieldValue) {
		ViewModelFunctionAdapter<TextFieldValue>(6, this).invoke(value)
	}

	/** Takes the deposit number typed in sections and checks it against the saved list (ViewModelFunctionAdapter case 2, the bound reference routes pass). */
	fun setDepositNumber(value: List<TextFieldValue>) {
		ViewModelFunctionAdapter<List<TextFieldValue>>(2, this).invoke(value.toMutableStateList())
	}

	/** Sets the save-deposit check (ViewModelFunctionAdapter case 3, the bound reference routes pass). */
	fun onSaveDepositStateChanged(value: Boolean) {
		ViewModelFunctionAdapter<Boolean>(3, this).invoke(value)
	}

	/** Copies the deposit number (ViewModelFunctionAdapter case 4, the bound reference routes pass). */
	fun copyCydeRexToClipboard(value: CydeRexDomainEntity) {
		ViewModelFunctionAdapter<CydeRexDomainEntity>(4, this).invoke(value)
	}

	override fun createInitialState(): DepositListState = InitialState

	/** Search mode of the screen (the route's back leaves it first). */
	fun onSearchModeChanged(value: Boolean) {
		isSearchActiveState.value = value
	}

	/** The own/others segment, shown when the caller also offers the source deposits. */
	val hasSegmentSectionState = MutableStateFlow(false)
	val hasSegmentSection: StateFlow<Boolean> = hasSegmentSectionState.asStateFlow()

	fun setSourceDepositVisible(value: Boolean) {
		hasSegmentSectionState.value = value
	}

	fun onSelectedTabChanged(tabIndex: Int) {
		ownershipState.value = tabIndex
	}

	/** Deposits are dragged only while the whole list is shown. */
	val isDraggable: StateFlow<Boolean> = combine(searchText, isSearchActive) { search, searching ->
		search.text.isEmpty() && !searching
	}.stateIn(viewModelScope, SharingStarted.Eagerly, true)

	val contentState = viewStateFlow.map { state ->
		when {
			state is CydeRexListSuccess -> if (state.depositList.isNullOrEmpty()) ContentState.Empty else ContentState.Success
			state is DepositListEmpty -> ContentState.Empty
			state == null || state == createInitialState() -> ContentState.Loading
			depositsState.value.isEmpty() -> ContentState.Empty
			else -> ContentState.Success
		}
	}

	/** Takes the entered deposit number: saved when asked, else the new or listed deposit is chosen (AlsaVioSelectAction index 5). */
	fun addDeposit() {
		AlsaVioSelectAction(this, 5).invoke()
	}

	/** The route's retry: loads the deposits again, as a failed load does. */
	fun retry() = handleAction(RefreshDeposits)

	/** One-shot events of the screen (AlsaVioSelectAction index 0 sends InsertDepositAction). */
	val events = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 1)

	fun sendEvent(event: Any) {
		events.tryEmit(event)
	}

	/** The number of deposits picked in the list (ViewModelFunctionAdapter 5 stores it). */
	val selectedCount = MutableStateFlow(0)

	/** A navigation ask of the screen, sent as a one-shot event. */
	fun onNavigate(event: solderex.ClickHandler2) = sendEvent(event)

	/** Puts the deposit entry back as it starts: empty inputs and search, nothing saving or searching. */
	fun reset() {
		searchInputsState.value = SnapshotStateList(banks.size) { TextFieldValue() }
		searchTextState.value = TextFieldValue()
		isDirtyState.value = false
		isSavingState.value = false
		saveResultState.value = false
		isSearchActiveState.value = false
	}

	fun fireDeleteDepositEvent(deposit: CydeRexDomainEntity) {
		handleAction(DeleteDepositFailure(deposit))
	}

	fun checkFingerprintPermission(action: () -> Unit) {
		val callbackBankToBank = object : IFingerPrintServiceCallback() {
			override fun onAuthenticated() {
			}

			override fun onErrorReceived(message: String?) {
				action.invoke()
			}
		}
		IFingerPrintServiceCallback.instance = callbackBankToBank
		val billType = BillPaymentType.TransferDeposit
		if (EnumEntriesHelper.isOperationAllowed(billType)) {
			CoroutineUtils.startFingerprintLoginActivity(application, billType, callbackBankToBank)
			return
		}
		action.invoke()
	}

	/** A listed deposit picked (PhotoLambda 15): it goes through the same fingerprint check as an entered one (AlsaVioSelectAction 2). */
	fun selectDestination(action: () -> Any?) = checkFingerprintPermission { action() }

	fun filterDeposits(text: String) {
		val depositList = depositsState.value
		if (text.length == 0) {
			filteredDepositsState.value = depositList
			searchModeState.value = null
			return
		}
		// A deposit matches on its name, its number or the bank's name
		filteredDepositsState.value = depositList.filter { item ->
			val deposit = item.deposit
			val query = DialogUtil.replaceForbidenCharacters(text)
			deposit.depositName?.contains(query, ignoreCase = true) == true ||
				deposit.depositNumber?.contains(query, ignoreCase = true) == true ||
				application.getString(R.string.bank_name).contains(query, ignoreCase = true)
		}
	}

	fun joinSearchInputs(separator: String): String =
		searchInputsState.value
			.filter { it.text.length > 0 }
			.joinToString(separator) { it.text }

	fun updateSaveResult(value: Boolean) {
		if (!isSavingState.value && isDirtyState.value) {
			val message = application.getString(R.string.notebook_save_in_dest_deposit_error, joinSearchInputs("."))
			postResponse(Response2(message, EmptyMessage, ErrorTypes.INSTANCE))
			saveResultState.value = false
			return
		}
		saveResultState.value = value
	}

	/** Runs an action of the list (ActionLambda's delete arm), as handleAction. */
	fun executeAction(action: Action) = handleAction(action)

	fun handleAction(action: Action) {
		val statusFlow = when (action) {
			is RefreshDeposits -> errorReporter(action)
			is DeleteDepositFailure -> backgroundTaskRunner(action)
			is UpdateOrderFailure -> depositInteractor(action)
			is InsertDepositError -> decimalValueFormatter(action)
			else -> throw NoWhenBranchMatchedException()
		}
		handleStateEvent(action, statusFlow)
	}
}
