/*
 * Pays a bill by card and records the attempt locally, emitting a loading marker first and one
 * combined result last. The card payment runs before billPaymentSubmit because the submit takes
 * the API result as input, so a record is written whether the payment succeeded or failed.
 */
package billpayment3

import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import errormapping.toCachedError
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

internal class BillPaymentFlow(
    private val repository: BillPaymentRepository,
    private val request: PayBillWithCardRequestDomainEntity
) {
    suspend fun collect(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val apiResult =
            safeApiCall(repository.dispatcher, null) { repository.cardBillPayment(request) }
        val dbResult = CoroutineHelper.safeCall(repository.dispatcher) { repository.billPaymentSubmit(request, apiResult) }
        // When both steps succeed, the response is copied with the local Long as its last field,
        // and null response data stays null inside the ApiSuccess.
        val result = if (apiResult is ApiSuccess && dbResult is ApiSuccess) {
            ApiSuccess((apiResult.data as PayBillWithCardResponseDomainEntity?)?.let {
                PayBillWithCardResponseDomainEntity(
                    it.date,
                    it.clientRequestId,
                    it.transactionId,
                    it.billId,
                    it.paymentId,
                    it.transactionDate,
                    it.seqNumber,
                    it.refNumber,
                    it.unqReferenceNumber,
                    dbResult.data as Long?
                )
            })
        } else if (apiResult is GenericErrorResponse && dbResult is ApiSuccess && apiResult.errorResponseEntity.isUncertainErrorType()) {
            // An uncertain API error with a successful local step becomes a cached error carrying
            // the local id. Every other case, including an API success whose local step failed,
            // emits the API result unchanged.
            GenericErrorResponse(apiResult.errorResponseEntity.toCachedError(dbResult.data as Long?))
        } else apiResult

        collector.emit(result)
    }
}
