package destination

/**
 * The loan upsert screen's insert use case (UpsertDestLoanViewModel.destinationUseCase): holds the
 * loan save source InsertLannoRaCollector saves the new loan through ([dataSource], a
 * CardDataSource in its loan role), as ManageStatementUseCase does for the update.
 */
class DestinationDepositInsertUseCase(
    val dataSource: Any?,
)
