/*
 * Keeps the lists for the payment-deposit sheet. Loading and filtering events go to their use
 * cases, and loaded view states store the full or filtered list and push it into the displayed
 * list. Which list is displayed is fixed at creation, and the screen state re-reads it on each
 * event emission.
 */
package mobile.banking.presentation.deposit.selectdeposit.payment

import android.app.Application
import base.BaseViewModel
import filterusecase.GetFilteredDepositsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.components.ContentState
import app.vellato.FlowCaseAdapter
import kotlinx.coroutines.flow.combine
import paymentdepositstate.FilterPaymentDeposits
import paymentdepositstate.FilteredPaymentDepositsLoaded
import paymentdepositstate.LoadPaymentDeposits
import paymentdepositstate.PaymentDepositsLoaded
import paymentdepositstate.SelectPaymentDepositIdle
import paymentdepositstate.SelectPaymentDepositStateEvent
import paymentdepositstate.SelectPaymentDepositViewState
import paymentdepositusecase.GetPaymentDepositsUseCase

class SelectPaymentDepositViewModel(
    application: Application,
    val getPaymentDepositsUseCase: GetPaymentDepositsUseCase,
    val getFilteredDepositsUseCase: GetFilteredDepositsUseCase
) : BaseViewModel<SelectPaymentDepositViewState>(application) {

    /**
     * Read only once, when displayedDeposits is chosen. Since it starts false, that choice is
     * filteredDeposits, and later changes do not switch lists.
     */
    val showAllDeposits = MutableStateFlow(false)
    val allDeposits = MutableStateFlow<List<*>>(emptyList<Any>())
    val filteredDeposits = MutableStateFlow<List<*>>(emptyList<Any>())

    // Chosen once when the view model is created
    val displayedDeposits = if (!showAllDeposits.value) filteredDeposits else allDeposits

    /**
     * Each emission of eventFlow maps to the current displayed list.
     */
    val screenState = combine(eventFlow) { displayedDeposits.value }

    /** The deposits the payment-deposit sheet lists (the list chosen above). */
    val depositsState: StateFlow<List<*>> = displayedDeposits

    /**
     * The sheet's content state, computed from each view state by FlowCaseAdapter case 17
     * (BaseCashingDetailsFragment kind 13).
     */
    @Suppress("UNCHECKED_CAST")
    val actionCollector: Flow<ContentState> =
        FlowCaseAdapter(17, arrayOf<Flow<*>>(viewStateFlow), this) as Flow<ContentState>

    override fun onViewStateChanged(data: SelectPaymentDepositViewState) {
        // Since target is filteredDeposits, a full load writes its list there too, so the
        // displayed list holds all deposits until a filtered result arrives.
        val target = displayedDeposits
        if (data is PaymentDepositsLoaded) {
            allDeposits.value = data.deposits
            target.tryEmit(allDeposits.value)
        } else if (data is FilteredPaymentDepositsLoaded) {
            filteredDeposits.value = data.deposits
            target.tryEmit(filteredDeposits.value)
        }
        // Every view state, including ones that are neither load result, is stored after the lists
        // are updated.
        setViewState(data)
    }

    override fun createInitialState(): SelectPaymentDepositViewState = SelectPaymentDepositIdle

    fun setStateEvent(stateEvent: SelectPaymentDepositStateEvent) {
        val job: Flow<*> = when (stateEvent) {
            is LoadPaymentDeposits -> getPaymentDepositsUseCase(stateEvent)
            is FilterPaymentDeposits -> getFilteredDepositsUseCase(stateEvent)
        }
        handleStateEvent(stateEvent, job)
    }
}
