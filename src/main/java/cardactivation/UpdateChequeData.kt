package cardactivation

import loan.event.ViewState

/**
 * View states of one screen (ActivateCardSuccess, GetPhysicalCardListSuccess, ResendActivationCodeSuccess).
 */
sealed class UpdateChequeData : ViewState
