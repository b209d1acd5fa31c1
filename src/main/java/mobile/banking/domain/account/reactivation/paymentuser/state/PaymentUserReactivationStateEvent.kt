package mobile.banking.domain.account.reactivation.paymentuser.state

import mobile.banking.domain.state.StateEvent

/**
 * Written from its caller (ClearDataResultHandler, which hands it on as the state event of its
 * results): the events of the payment user's reactivation. No caller names a case yet.
 */
sealed class PaymentUserReactivationStateEvent : StateEvent
