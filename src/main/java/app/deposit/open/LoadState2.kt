package app.deposit.open

import loan.event.ViewState

/**
 * View states of one screen (ConfigSuccess, OpenDepositSuccess).
 */
sealed class LoadState2 : ViewState
