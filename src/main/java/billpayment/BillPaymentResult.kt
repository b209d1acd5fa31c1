package billpayment

import loan.event.ViewState

/**
 * View states of the bill payment screen: OTP requests, payments with a card, a deposit or for a
 * special organization, and their errors.
 */
sealed interface BillPaymentResult : ViewState
