package app.loan.interest

import app.deposit.DispatchingStateHandler
import app.error.model.GenericErrorResponse
import loans.OwnedCardInfoRepository
import mobile.core.model.common.ErrorResponseDomainEntity
import app.deposit.model2.UpdateOrderInfoEvent

/**
 * The repository is public so LoanSelectionFlow can call replaceOtherLoans directly.
 */
class LoanInteractor(
    val repository: OwnedCardInfoRepository,
) {
    /**
     * Every call builds the handler from an empty ErrorResponseDomainEntity. The result does not
     * depend on the event's indices.
     */
    suspend fun loadLoanOrError(senderAccount: UpdateOrderInfoEvent): Any? {
        return DispatchingStateHandler(
            GenericErrorResponse(
                errorResponseEntity = ErrorResponseDomainEntity()
            ),
            senderAccount,
            2,
        ).handle()
    }
}
