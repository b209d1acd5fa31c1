package deposit

/**
 * The loan upsert screen's name inquiry use case (UpsertDestLoanViewModel.ibanUseCase): holds the
 * loan name source DepositInsertFlowCollector asks ([localSource], a datasource.DepositLocalSource).
 */
class DepositInsertInquiryUseCase(
    val localSource: Any?,
)
