/*
 * Drives the open-deposit form. Creating it requests the deposit-opening config, and when the
 * config arrives it builds the ui state with the offered deposit types, a default branch and
 * whether a type may be chosen. The form then edits that ui state, and the OK button turns it into
 * a request event whose interest flag picks the use case in setStateEvent. uiModel reads the
 * success view state for the result screen.
 */
package mobile.banking.presentation.deposit.open.ui.request

import android.app.Application
import base.BaseViewModel
import config.DepositConfig
import option.DepositOption
import depositinfousecase.GetOpenDepositInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositUiModel
import mobile.banking.session.SessionState
import mobile.core.model.general.EsbBranchDomainEntity
import serialization.OpenDepositRequestUiModel as OpenDepositRequestUiState
import app.deposit.open.OpenDepositWithInterest
import app.deposit.open.LoadOpenDepositInfo
import app.deposit.open.ErrorState
import app.deposit.open.ConfigSuccess
import app.deposit.open.LoadingState
import app.deposit.open.OpenDepositRequestEvent
import app.deposit.open.OpenDepositSuccess
import app.deposit.open.LoadState2
import app.deposit.open.OpenDepositWithoutInterest
import app.opendeposit.flow.OpenDepositUseCase

class OpenDepositRequestViewModel(
    application: Application,
    val submitOpenDepositUseCase: OpenDepositUseCase,
    val inquiryOpenDepositUseCase: OpenDepositUseCase,
    val getOpenDepositInfoUseCase: GetOpenDepositInfoUseCase
) : BaseViewModel<LoadState2>(application) {

    /**
     * The form's editable state is replaced, never changed in place, so every write must be a
     * whole new value or a copy.
     */
    val uiStateFlow = MutableStateFlow(OpenDepositRequestUiState())
    val uiState: StateFlow<OpenDepositRequestUiState> = uiStateFlow.asStateFlow()

    val mutableState = MutableStateFlow(app.deposit.open.OpenDepositRequestState())
    val state: StateFlow<app.deposit.open.OpenDepositRequestState> = mutableState.asStateFlow()

    init {
        // Loading the config starts at construction, so the view state stays LoadingState, as set
        // in createInitialState, until ConfigSuccess arrives.
        setStateEvent(LoadOpenDepositInfo)
    }

    override fun onViewStateChanged(data: LoadState2) {
        when (data) {
            LoadingState, ErrorState -> Unit
            is ConfigSuccess -> {
                val info = data.openDepositConfigResponseDomainEntity
                // Null lists count as empty, and with-interest types come first. For example, two
                // with-interest types and none without give two options, so the user must choose.
                val options = info.withInterestDeposits.orEmpty() + info.withoutInterestDeposits.orEmpty()
                val deposits = SessionState.depositsByKey.values.toList()
                // With a single deposit its branch is used, otherwise the branch of the first
                // deposit whose type is allowed for default branch selection
                val branch = if (deposits.size != 1) {
                    // With no deposits in the session, a size of 0 takes this branch and
                    // firstOrNull yields null, so chosenBranch is null. The same happens when no
                    // deposit's type number is in the allowed list.
                    deposits.firstOrNull {
                        DepositConfig.DEPOSIT_TYPE_NUMBERS_FOR_DEFAULT_BRANCH_SELECTION.contains(it.depositTypeNumber)
                    }?.let {
                        val branchName = it.branchName
                        val branchCode = it.branchCode
                        EsbBranchDomainEntity(branchCode, branchName)
                    }
                } else {
                    val branchName = deposits[0].branchName
                    val branchCode = deposits[0].branchCode
                    EsbBranchDomainEntity(branchCode, branchName)
                }
                // With zero options, getOrNull(0) gives null, so nothing is preselected and
                // choosing stays disabled.
                val hasMultipleOptions = options.size > 1
                // A single option is preselected
                val selectedOption = if (!hasMultipleOptions) options.getOrNull(0) as DepositOption? else null
                // A fresh ui state replaces the old one, so any field not passed here falls back
                // to its constructor default.
                uiStateFlow.value = OpenDepositRequestUiState(config = info, selectedDepositType = selectedOption, chosenBranch = branch, isAllowedToChooseDeposit = hasMultipleOptions)
            }
            is OpenDepositSuccess -> Unit
        }
        // For every kind of data, the ui state is already updated by the time the view state is
        // stored.
        setViewState(data)
    }

    override fun createInitialState(): LoadState2 = LoadingState

    /** The form hands back its edited copy of the ui state. */
    fun onUiModelChanged(uiModel: OpenDepositRequestUiState) {
        uiStateFlow.value = uiModel
    }

    /** The route's reads of the form: each one field of the ui state. */
    val selectedDepositType: StateFlow<DepositOption?> =
        uiStateFlow.map { it.selectedDepositType }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Both flows are shared eagerly in viewModelScope, so they track the ui state from creation
     * even without a collector, starting at null and false.
     */
    val isRulesAccepted: StateFlow<Boolean> =
        uiStateFlow.map { it.isRulesAccepted }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Reads the current snapshot once and does not observe it.
     */
    fun isAllowedToChooseDeposit(): Boolean = uiStateFlow.value.isAllowedToChooseDeposit

    fun onDepositTypeSelected(depositType: DepositOption) {
        // copy keeps every other form field as it is.
        uiStateFlow.value = uiStateFlow.value.copy(selectedDepositType = depositType)
    }

    fun onAcceptRulesStateChanged(isAccepted: Boolean) {
        uiStateFlow.value = uiStateFlow.value.copy(isRulesAccepted = isAccepted)
    }

    /** The result screen's model: the opened deposit from the view state, named by the chosen type. */
    val uiModel: OpenDepositUiModel
        get() = (getViewStateOrDefault() as? OpenDepositSuccess)?.openDepositResponseDomainEntity.let {
            // let runs even when the view state is not OpenDepositSuccess. In that case date,
            // number and IBAN are null, while the type name still comes from the current
            // selection.
            OpenDepositUiModel(it?.getTransactionDate(), it?.getDepositNumber(), it?.getIban(), uiStateFlow.value.selectedDepositType?.name)
        }

    /**
     * The form's OK: opens the chosen type with interest, or without when it has none or no type is
     * chosen (the compiled body, app/loan/insurance/ActionDispatcher kind 16, decides the same way).
     */
    fun onOkButtonClick() {
        val depositType = uiStateFlow.value.selectedDepositType
        // For example, a selected type with withInterest false, or no selection at all, yields
        // OpenDepositWithoutInterest.
        val request = uiStateFlow.value.toRequestModel()
        setStateEvent(
            if (depositType != null && depositType.withInterest) OpenDepositWithInterest(request)
            else OpenDepositWithoutInterest(request)
        )
    }

    fun setStateEvent(stateEvent: OpenDepositRequestEvent) {
        val job: Flow<*> = when (stateEvent) {
            is OpenDepositWithInterest -> inquiryOpenDepositUseCase(stateEvent)
            is OpenDepositWithoutInterest -> submitOpenDepositUseCase(stateEvent)
            is LoadOpenDepositInfo -> getOpenDepositInfoUseCase(stateEvent)
        }
        handleStateEvent(stateEvent, job)
    }
}
