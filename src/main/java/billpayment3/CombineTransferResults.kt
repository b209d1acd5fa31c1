/*
 * Runs a deposit transfer call, caches its outcome locally, and emits a loading marker followed by
 * one combined result to the collector. On success with a successful cache write, the cached row
 * id is copied into the response. On an uncertain-type error, that id is built into the error
 * instead. Any other case emits the transfer result unchanged.
 */
package billpayment3

import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import bill.payment.PaySpecialOrganizationRequestDomainEntity
import bill.payment.PaySpecialOrganizationResponseDomainEntity
import errormapping.toCachedError as buildCachedError
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall

class CombineTransferResults(
    private val repository: BillPaymentRepository,
    private val request: PaySpecialOrganizationRequestDomainEntity
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val depositResult = safeApiCall(repository.dispatcher) {
            TransferDepositCall(repository, request)()
        }
        // Runs after the transfer whatever its outcome, so a failed transfer is still recorded;
        // its returned value is the id attached below.
        val cacheResult = safeCall(repository.dispatcher) {
            SaveTaldeTro(repository, request, depositResult)()
        }
        // The id of the cached row is attached to the transfer result
        val combined = if (depositResult is ApiSuccess && cacheResult is ApiSuccess) {
            val encrypted = depositResult.data as PaySpecialOrganizationResponseDomainEntity?
            val cacheId = cacheResult.data as Long?
            ApiSuccess(encrypted?.copy(cacheId = cacheId))
        } else if (depositResult is GenericErrorResponse && cacheResult is ApiSuccess) {
            val model = depositResult.errorResponseEntity
            // Only uncertain-type errors carry the cache id. A transfer error with a failed cache
            // write falls through to the unchanged depositResult.
            if (model.isUncertainErrorType())
                GenericErrorResponse(model.buildCachedError(cacheResult.data as Long?))
            else depositResult
        } else depositResult
        collector.emit(combined)
    }
}
