package mobile.banking.presentation.loan.ui.installments.list

import android.app.Application
import android.widget.Toast
import loan.settlement.ui.ViewModelFunctionAdapter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.cache.DiskCacheFallback
import app.card.repository.CardRepositoryHost
import app.card.repository.CardRepositoryRequest
import app.card.repository.ChangeSelectionStateEvent
import app.card.repository.FetchStateEvent as LoanInstallmentFetchStateEvent
import app.card.repository.CardRepositoryIdle
import app.card.repository.LoanInstallmentEmpty
import app.card.repository.LoanInstallmentLoadState
import app.card.repository.Success as LoanInstallmentSuccess
import app.composables2.BaseViewModel2
import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import app.loan.installment.InstallmentUseCase
import app.loan.installment2.LoanInstallmentListUiModel
import app.ui.components.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loan.model.LoanFilter
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import wallet.state.WalletState

class LoanInstallmentListViewModel(
    application: Application,
    private val useCase: InstallmentUseCase,
    private val repository: DiskCacheFallback,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel2<CardRepositoryRequest>(application) {

    /**
     * Null when no pending loan matches the route's loan number; the fetch then runs with a null
     * serial and loan number.
     */
    val loanItem: LoanResponseDomainItem? = WalletState.pendingItems?.firstOrNull {
        it.loanNumber == savedStateHandle.toRoute<LoanScreens.InstallmentList>().loanNumber
    }

    val mutableState =
        MutableStateFlow(
            LoanInstallmentListUiModel(
                emptyList(),
                ContentState.Loading,
                if (loanItem?.isPaid == true) LoanFilter.Paid else LoanFilter.Unpaid
            )
        )
    val state = mutableState.asStateFlow()

    /** The installment last tapped in the list (the route stores it before opening its details). */
    var subItem: LoanInstallmentResponseDomainEntity? = null
        private set

    fun setSubItem(item: LoanInstallmentResponseDomainEntity) {
        subItem = item
    }

    /** The installments chosen for payment, stored before the pay screen opens. */
    var selectedInstallments: List<LoanInstallmentResponseDomainEntity> = emptyList()
        private set

    fun setSelectedInstallments(list: List<LoanInstallmentResponseDomainEntity>) {
        selectedInstallments = list
    }

    /**
     * Pays several installments of this loan (InstallmentPaymentHandler's list mode, once the
     * fingerprint check allows it): they become the selected installments and go to [onResult] with
     * the loan, as the single-installment mode hands one; with no loan, an error message shows.
     */
    fun payInstallments(
        context: android.content.Context,
        installments: List<LoanInstallmentResponseDomainEntity>,
        onResult: (LoanResponseDomainItem, Any) -> Unit
    ) {
        val loan = loanItem
        if (loan == null) {
            mobile.banking.util.DialogUtil.showMessage(
                context,
                Toast.LENGTH_LONG,
                context.getString(mob.banking.android.R.string.message_CodeUnknown),
                mobile.banking.util.MessageType.Fail
            )
            return
        }
        setSelectedInstallments(installments)
        onResult(loan, installments)
    }

    /** Runs a navigation action the route hands over (item tap, pay). */
    fun sendAction(action: () -> Unit) {
        action()
    }

    override fun onViewStateChanged(state: CardRepositoryRequest) {
        when (state) {
            is LoanInstallmentSuccess -> {
                // Only the installments change; the filter and content state keep their current
                // values.
                mutableState.value = mutableState.value.copy(installments = state.installments)
            }

            else -> {}
        }
        // Called after the list update, so the new installments are in place when the base state
        // changes.
        setViewState(state)
    }

    override fun createInitialState(): CardRepositoryRequest {
        return LoanInstallmentLoadState
    }

    /** Paid/unpaid/all tab: refetches with that filter unless a load runs (loan.settlement ViewModelFunctionAdapter selector 28, the bound reference the route passes). */
    fun onSelectedSegmentTabChanged(value: Int) {
        ViewModelFunctionAdapter(1, this, LoanInstallmentListViewModel::class.java, "onSelectedSegmentTabChanged", "onSelectedSegmentTabChanged(I)V", 0, 28).invoke(value)
    }

    fun handleEvent(stateEvent: CardRepositoryHost) {
        val useFlow = when (stateEvent) {
            is LoanInstallmentFetchStateEvent -> {
                useCase.fetchInstallments(
                    isRefresh = stateEvent.refresh,
                    respiteSerial = stateEvent.loan?.respiteSerial,
                    loanNumber = stateEvent.loan?.loanNumber,
                    fetchType = stateEvent.fetchType
                ).map {
                    // Each marker becomes the installment fetch's view state (tag 8: list or empty).
                    ResponseStateMapper(it as SealedMarker, stateEvent, 8).map()
                }
            }

            is ChangeSelectionStateEvent -> {
                repository.onChangeSelection(stateEvent)
            }

            // No other event kind is sent to this view model.
            else -> return
        }
        handleStateEvent(stateEvent, useFlow)
    }

    /**
     * This block runs after mutableState is initialized, because it is declared below it.
     */
    init {
        // Mirrors the base view state into the screen's content state
        viewStateFlow
            .map { viewState ->
                // FlowDelegate kind 2's rule: failed -> Error, no installments -> Empty, not loaded
                // yet -> Loading, any other state -> Success.
                mutableState.value = mutableState.value.copy(contentState = when (viewState) {
                    CardRepositoryIdle -> ContentState.Error
                    LoanInstallmentEmpty -> ContentState.Empty
                    LoanInstallmentLoadState, null -> ContentState.Loading
                    else -> ContentState.Success
                })
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // The first fetch is a refresh using the filter chosen from the loan's paid status.
            handleEvent(
                LoanInstallmentFetchStateEvent(
                    fetchType = mutableState.value.fetchType,
                    loan = loanItem,
                    refresh = true
                )
            )
        }
    }
}
