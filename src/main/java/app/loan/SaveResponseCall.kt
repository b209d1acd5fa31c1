/*
 * Stores the outcome of a settlement as a cached receipt. A successful response is used as is;
 * otherwise a placeholder built from the request, the error's client request id and its message
 * stands in. The result goes through the cache mapper to the database holder, and the Long it
 * returns becomes the receipt id.
 */
package app.loan

import loan.model.LoanPayInstallmentRequestDomainEntity
import loan.model.LoanPayInstallmentResponse
import app.loan.PlaceholderReceipts as DepositDialogs
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as errorEntity
import app.loan.errorMessage
import mobile.banking.viewmodel.valueOrNull
import app.error.model.SealedMarker

internal class SaveResponseCall(
    private val repository: LoanRepositoryImpl,
    private val response: SealedMarker,
    private val request: LoanPayInstallmentRequestDomainEntity,
) {
    suspend operator fun invoke(): Long {
        val databaseHolder = repository.databaseHolder
        val cacheMapper = repository.loanPayInstallmentCacheMapper
        // A failed call is still stored, as a placeholder receipt in state "F"
        val settleResult = response.valueOrNull<LoanPayInstallmentResponse>()
            ?: DepositDialogs.buildPlaceholderResponse(
            request,
            state = "F",
            isSettle = true,
            clientRequestId = response.errorEntity()?.clientRequestId,
            message = response.errorMessage(),
            null,
        )
        // This Long is the value DetailFlow copies into the emitted response's id.
        return databaseHolder.deleteDestinationDepositsByFilter(cacheMapper.toCacheEntity(settleResult))
    }
}
