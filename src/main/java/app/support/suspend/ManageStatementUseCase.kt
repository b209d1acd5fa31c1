package app.support.suspend

/**
 * The loan upsert screen's update use case (UpsertDestLoanViewModel.loanUseCase): holds the loan
 * save source LannoRaSaveCollector saves the edited loan through ([dataSource], a CardDataSource
 * in its loan role).
 */
class ManageStatementUseCase(
    val dataSource: Any?,
)
