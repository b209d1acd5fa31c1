package app.deposit.model2

import loan.event.ViewState

/** A notebook operation succeeded (DepositStatusResolver branch 1, "the operation was done"). */
object OperationSuccessState : ViewState

/** A notebook operation failed, by a server or network error (DepositStatusResolver branch 1). */
object OperationErrorState : ViewState

/** A notebook operation answered with no content (DepositStatusResolver branch 1). */
object OperationEmptyState : ViewState
