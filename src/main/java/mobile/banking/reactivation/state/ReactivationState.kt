package mobile.banking.reactivation.state

import loan.event.ViewState

/**
 * View states of the payment-user reactivation (PaymentUserReactivationViewModel; the card
 * services reactivation screen's observer goes on to the activation code request on success and
 * shows the reactivation error on failure).
 */
sealed class ReactivationState : ViewState

/** Nothing asked yet (the initial state). */
object ReactivationDefaultState : ReactivationState()

/** The reactivation went through. */
object ReactivationSuccess : ReactivationState()

/** The reactivation failed. */
object ReactivationError : ReactivationState()

/** The screen's intents (the view model imports the family; no intent is sent yet). */
sealed interface ReactivationIntent
