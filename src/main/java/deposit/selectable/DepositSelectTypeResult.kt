package deposit.selectable

import loan.event.ViewState
import option.DepositOption

/**
 * View states of one screen (DepositSelectTypeError, DepositSelectTypeSuccess, DepositSelectTypeLoading).
 */
sealed class DepositSelectTypeResult : ViewState {
    /** The kind the user has chosen: the one of a success, none before it or after a refused choice. */
    val selectedDepositType: DepositOption?
        get() = (this as? DepositSelectTypeSuccess)?.depositType
}
