package wallet.events

import loan.event.ViewState

/**
 * View states of the wallet charge confirm screen (WalletChargeConfirmViewModel): the initial state
 * and the charge result.
 */
sealed class WalletChargeConfirmState : ViewState
