package paymentdepositstate

import loan.event.StateEvent
import loan.event.ViewState

/*
 * View states and state events of SelectPaymentDepositViewModel: the payment deposits are loaded
 * whole (LoadPaymentDeposits) or narrowed by a query (FilterPaymentDeposits), and each result
 * lands in its own list of the view model.
 */

/** A view state of the payment-deposit sheet. */
sealed class SelectPaymentDepositViewState : ViewState

/** Nothing loaded yet (the view model's initial state). */
object SelectPaymentDepositIdle : SelectPaymentDepositViewState()

/** Every payment deposit, as GetPaymentDepositsUseCase read it. */
data class PaymentDepositsLoaded(val deposits: List<*>) : SelectPaymentDepositViewState()

/** The payment deposits that match the query of FilterPaymentDeposits. */
data class FilteredPaymentDepositsLoaded(val deposits: List<*>) : SelectPaymentDepositViewState()

/** A request of the payment-deposit sheet; a failed list can be asked for again. */
sealed class SelectPaymentDepositStateEvent : StateEvent {
    override fun getMessage() = "خطا در دریافت لیست"

    override fun getDetail() = "SelectPaymentDepositStateEvent:" + javaClass.simpleName

    override fun isRecoverable(): Boolean = true
}

/** Load every payment deposit. */
object LoadPaymentDeposits : SelectPaymentDepositStateEvent()

/** Load the payment deposits whose name or number holds [query]. */
data class FilterPaymentDeposits(val query: String?) : SelectPaymentDepositStateEvent()
