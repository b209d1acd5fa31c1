package mobile.banking.domain.account.reactivation.paymentuser.state

import loan.event.ViewState

/**
 * Written from its caller (ClearDataResultHandler): the view states of clearing the payment user's
 * data on reactivation.
 */
sealed class PaymentUserReactivationViewState : ViewState {

    data object ClearDataSuccess : PaymentUserReactivationViewState()

    data object ClearDataError : PaymentUserReactivationViewState()
}
