package deposit.selectable

import loan.event.ViewState

/**
 * View states of one screen (DepositSelectTypeError, DepositSelectTypeSuccess).
 */
sealed class DepositSelectTypeResult : ViewState
