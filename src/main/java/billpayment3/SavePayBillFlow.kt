/*
 * Pays a bill from a deposit and records the attempt, emitting a loading marker first and one
 * combined result last. PayBillWithDepositCall runs first, and SavePayBillCall then receives its
 * result, so the local record is written for failures as well as successes.
 */
package billpayment3

import app.billpayment.domain.PayBillWithDepositRequestDomainEntity
import app.billpayment.domain.PayBillWithDepositResponseDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import errormapping.toCachedError
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

internal class SavePayBillFlow(
    private val repository: BillPaymentRepository,
    private val request: PayBillWithDepositRequestDomainEntity
) {
    suspend fun collect(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val apiResult =
            safeApiCall(repository.dispatcher, null, PayBillWithDepositCall(repository, request))
        val dbResult = CoroutineHelper.safeCall(repository.dispatcher, SavePayBillCall(repository, request, apiResult))
        // When both steps succeed, the response is rebuilt with the saved Long as cacheId, the
        // field the remote call leaves null. Null response data stays null.
        val result = if (apiResult is ApiSuccess && dbResult is ApiSuccess) {
            ApiSuccess((apiResult.data as PayBillWithDepositResponseDomainEntity?)?.let {
                PayBillWithDepositResponseDomainEntity(
                    it.date,
                    it.clientRequestId,
                    it.id,
                    it.billNumber,
                    it.paymentNumber,
                    it.transactionDate,
                    it.seqNumber,
                    it.referenceNumber,
                    it.amount,
                    it.depositNumber,
                    it.organizationName,
                    dbResult.data as Long?
                )
            })
        } else if (apiResult is GenericErrorResponse && dbResult is ApiSuccess && apiResult.errorResponseEntity.isUncertainErrorType()) {
            // An uncertain API error with a successful save becomes a cached error carrying the
            // saved id. Any other combination, such as a payment that succeeded but failed to
            // save, emits the API result unchanged.
            GenericErrorResponse(apiResult.errorResponseEntity.toCachedError(dbResult.data as Long?))
        } else apiResult

        collector.emit(result)
    }
}
