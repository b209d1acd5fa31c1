package deposit.selectable

/**
 * The deposit type selection while its check runs (the deposit type sheet's initial state).
 */
object DepositSelectTypeLoading : DepositSelectTypeResult()
