package deposit.selectable

import loan.event.ViewState

/**
 * View states of one screen (DepositSelectTypeError, DepositSelectTypeSuccess, DepositSelectTypeLoading).
 */
sealed class DepositSelectTypeResult : ViewState
