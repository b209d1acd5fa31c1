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
import opendepositstate.InquiryOpenDeposit
import opendepositstate.LoadOpenDepositInfo
import opendepositstate.OpenDepositIdle
import opendepositstate.OpenDepositInfoLoaded
import opendepositstate.OpenDepositLoading
import mobile.banking.domain.deposit.open.interactors.common.state.OpenDepositStateEvent
import opendepositstate.OpenDepositStatus
import mobile.banking.domain.deposit.open.interactors.common.state.OpenDepositViewState
import opendepositstate.SubmitOpenDeposit
import app.opendeposit.flow.OpenDepositUseCase
import q7.g0_2

class OpenDepositRequestViewModel(
    application: Application,
    val submitOpenDepositUseCase: OpenDepositUseCase,
    val inquiryOpenDepositUseCase: OpenDepositUseCase,
    val getOpenDepositInfoUseCase: GetOpenDepositInfoUseCase
) : BaseViewModel<OpenDepositViewState>(application) {

    val uiStateFlow = MutableStateFlow(OpenDepositRequestUiState())
    val uiState: StateFlow<OpenDepositRequestUiState> = uiStateFlow.asStateFlow()

    /**
     * Deposit info is requested as soon as the view model is created, so the screen never waits
     * for a trigger.
     */
    init {
        setStateEvent(LoadOpenDepositInfo)
    }

    override fun onViewStateChanged(data: OpenDepositViewState) {
        when (data) {
            OpenDepositLoading, OpenDepositIdle -> Unit
            is OpenDepositInfoLoaded -> {
                val info = data.info
                // Read from the session at the moment the info arrives, so later session changes
                // are not reflected here.
                val deposits = SessionState.depositsByKey.values.toList()
                // With a single deposit its branch is used, otherwise the branch of the first
                // deposit whose type is allowed for default branch selection
                val branch = if (deposits.size != 1) {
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
                // An empty option list counts as not having multiple options, which leaves
                // selectedOption null through getOrNull.
                val hasMultipleOptions = g0_2.g(info).size > 1
                // A single option is preselected
                val selectedOption = if (!hasMultipleOptions) g0_2.g(info).getOrNull(0) as DepositOption? else null
                // The whole UI state is replaced, so any earlier user choices are discarded each
                // time info loads.
                uiStateFlow.value = OpenDepositRequestUiState(config = info, selectedDepositType = selectedOption, chosenBranch = branch, isAllowedToChooseDeposit = hasMultipleOptions)
            }
            is OpenDepositStatus -> Unit
        }
        // Every state, including loading and status, is still forwarded to the base view state.
        setViewState(data)
    }

    override fun createInitialState(): OpenDepositViewState = OpenDepositIdle

    /** The form hands back its edited copy of the ui state. */
    fun onUiModelChanged(uiModel: OpenDepositRequestUiState) {
        uiStateFlow.value = uiModel
    }

    /** The route's reads of the form: each one field of the ui state. */
    val selectedDepositType: StateFlow<DepositOption?> =
        uiStateFlow.map { it.selectedDepositType }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val isRulesAccepted: StateFlow<Boolean> =
        uiStateFlow.map { it.isRulesAccepted }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun isAllowedToChooseDeposit(): Boolean = uiStateFlow.value.isAllowedToChooseDeposit

    fun onDepositTypeSelected(depositType: DepositOption) {
        uiStateFlow.value = uiStateFlow.value.copy(selectedDepositType = depositType)
    }

    fun onAcceptRulesStateChanged(isAccepted: Boolean) {
        uiStateFlow.value = uiStateFlow.value.copy(isRulesAccepted = isAccepted)
    }

    /** The result screen's model: the opened deposit from the view state, named by the chosen type. */
    val uiModel: OpenDepositUiModel
        get() = getViewStateOrDefault().openDepositResponseDomainEntity.let {
            OpenDepositUiModel(it?.date, it?.depositNumber, it?.iban, uiStateFlow.value.selectedDepositType?.name)
        }

    /**
     * The form's OK: opens the chosen type with interest, or without when it has none or no type is
     * chosen (the compiled body, app/loan/insurance/ActionDispatcher kind 16, decides the same way).
     */
    fun fireStateEvent() {
        val depositType = uiStateFlow.value.selectedDepositType
        setStateEvent(
            if (depositType != null && depositType.withInterest) OpenDepositStateEvent.OpenDepositWithInterest(depositType = depositType)
            else OpenDepositStateEvent.OpenDepositWithoutInterest(depositType = depositType)
        )
    }

    /**
     * Both submit and inquiry go through the same use case type, told apart only by the event
     * passed in.
     */
    fun setStateEvent(stateEvent: OpenDepositStateEvent) {
        val job: Flow<*> = when (stateEvent) {
            is InquiryOpenDeposit -> inquiryOpenDepositUseCase(stateEvent)
            is SubmitOpenDeposit -> submitOpenDepositUseCase(stateEvent)
            is LoadOpenDepositInfo -> getOpenDepositInfoUseCase(stateEvent)
        }
        handleStateEvent(stateEvent, job)
    }
}
