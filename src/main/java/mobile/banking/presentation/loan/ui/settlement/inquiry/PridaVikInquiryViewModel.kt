/*
 * Backs the loan settlement inquiry screen. On creation it finds the pending loan named by the
 * route and asks for that loan's remaining debt. Later it can validate a chosen deposit. Each
 * result passes through onViewStateChanged, where a DebtSuccess puts the debt into uiState and a
 * SuccessState raises inquiryState. inquiryState then stays at InquirySuccessState until the route
 * reports it consumed through onEvent.
 */
package mobile.banking.presentation.loan.ui.settlement.inquiry

import android.app.Application
import app.viewmodel.callbacks.ViewModelFunctionReference
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.ui.components.ContentState
import pridavik.DebtSuccess
import pridavik.InquiryDebtStateEvent
import pridavik.DebtIdle
import pridavik.PridaVikResult
import pridavik.PridaVikInquiryInput
import pridavik.ValidateStateEvent
import io.sentry.k2_2 as ErrorReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import app.loan.LoanRepositoryImpl as DepositLocalSource
import wallet.state.WalletState
import inquiry.InquiryState
import inquiry.InquiryStateConsumed
import inquiry.InquirySuccessState
import state.SuccessState

@Suppress("unused")
class PridaVikInquiryViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val errorReporter: ErrorReporter,
    private val depositLocalSource: DepositLocalSource,
) : BaseViewModel2<PridaVikResult>(application) {
    /**
     * Must be declared before item, because item reads it and Kotlin runs property initializers in
     * order.
     */
    private val route: LoanScreens.SettlementInquiry =
        savedStateHandle.toRoute<LoanScreens.SettlementInquiry>()

    /**
     * This is null when pendingItems is null or no item has the route's loanNumber. The debt
     * inquiry then goes out with a null loanNumber and a null respiteSerial.
     */
    private val item = WalletState.pendingItems?.firstOrNull { it.loanNumber == route.loanNumber }

    val uiState = MutableStateFlow(PridaVikUiModel(loan = item))

    val settlementState: StateFlow<PridaVikUiModel> = uiState.asStateFlow()

    /**
     * InquiryStateConsumed is the resting value, meaning that no passed check is waiting.
     */
    private val inquiryStateFlow = MutableStateFlow<InquiryState>(InquiryStateConsumed)

    val inquiryState: StateFlow<InquiryState> = inquiryStateFlow.asStateFlow()

    init {
        // Whenever the view state holds a DebtSuccess, this sets contentState to Success. The debt
        // itself is copied in onViewStateChanged.
        viewStateFlow
            .onEach { viewState ->
                if (viewState is DebtSuccess) {
                    uiState.value = uiState.value.copy(contentState = ContentState.Success)
                }
            }
            .launchIn(viewModelScope)

        // Runs after the property initializers above, so item is already resolved when the debt
        // inquiry starts.
        handleStateEvent(InquiryDebtStateEvent(loanNumber = item?.loanNumber, respiteSerial = item?.respiteSerial))
    }

    override fun onViewStateChanged(data: PridaVikResult) {
        if (data is DebtSuccess) {
            // Only debt is replaced, so the loan and selectedDeposit the screen already set are
            // kept.
            uiState.value = uiState.value.copy(debt = data.debt)
        }

        // A passed deposit check waits in inquiryState until the route has opened the confirm screen.
        if (data is SuccessState) {
            inquiryStateFlow.value = InquirySuccessState
        }

        // Called after uiState and inquiryState are updated.
        setViewState(data)
    }

    /** The route reports InquiryStateConsumed once it has handed the passed check on. */
    fun onEvent(event: InquiryState) {
        inquiryStateFlow.value = event
    }

    override fun createInitialState(): PridaVikResult = DebtIdle

    /**
     * Replaces the whole ui model with the one the screen built.
     */
    fun onUiModelChanged(uiModel: PridaVikUiModel) {
        // Overwrites every field, including contentState and debt, so the screen must pass a model
        // built from the current one to keep them.
        uiState.value = uiModel
    }

    /** Validates the chosen deposit for the loan (ViewModelFunctionReference's last kind, the bound reference the route passes). */
    fun fireValidateStateEvent(uiModel: PridaVikUiModel) {
        ViewModelFunctionReference(1, this, PridaVikInquiryViewModel::class.java, "fireValidateStateEvent", "fireValidateStateEvent(Lmobile/banking/presentation/loan/ui/settlement/model/PridaVikUiModel;)V", 0, 29).invoke(uiModel)
    }

    fun handleStateEvent(stateEvent: PridaVikInquiryInput) {
        // The when is exhaustive over PridaVikInquiryInput; adding a new input type requires
        // a branch here.
        val flow =
            when (stateEvent) {
                is InquiryDebtStateEvent -> depositLocalSource.getRemainingDebt(stateEvent)

                is ValidateStateEvent -> errorReporter.validate(stateEvent)
            }
        // The chosen flow goes to the base class overload together with the event that produced
        // it.
        handleStateEvent(stateEvent, flow)
    }
}
