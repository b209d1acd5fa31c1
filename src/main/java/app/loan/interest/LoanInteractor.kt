package app.loan.interest

import app.deposit.DispatchingStateHandler
import app.error.model.GenericErrorResponse
import app.loans.LannoRaRepository as OwnedCardInfoRepository
import app.deposit.model2.LannoRaMultipleDeleteEvent
import app.flow10.ChargeFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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
        ).map()
    }

    /** Deletes the selected loans in one request (LannoRaListViewModel's multiple delete). */
    fun lookupLoans(event: LannoRaMultipleDeleteEvent): Flow<Any?> = flow(ChargeFlowCollector(this, event))

    /** Moves a loan in the select screen's list and stores its new order (SelectLannoRaViewModel's UpdateOrderInfoEvent). */
    operator fun invoke(event: UpdateOrderInfoEvent): Flow<Any?> = flow {
        LoanSelectionFlow(this@LoanInteractor, event)(this)
    }
}
