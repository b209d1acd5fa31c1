/*
 * Pays a satchel loan installment as a flow that first emits a loading marker. It then calls
 * PaySatchelInstallmentContinuation, passes the wrapped response to ReceiptResultContinuation to
 * store a receipt, and emits the payment response with that receipt's id.
 */
package app.loan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.model.LoanPayInstallmentResponse
import loan.model.LoanPaySatchelInstallmentRequest
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.valueOrNull
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker

internal class LoanDetailsFlow(
    private val repository: LoanRepositoryImpl,
    private val request: LoanPaySatchelInstallmentRequest,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        val response = safeApiCall(repository.ioDispatcher) {
            PaySatchelInstallmentContinuation(repository = repository, request = request).invoke()
        }
        // The receipt step receives the wrapped response rather than its value, so it runs after
        // both successful and failed payments.
        val receiptId = CoroutineHelper.safeCall(repository.ioDispatcher) {
            ReceiptResultContinuation(repository = repository, request = response, receiptData = request).invoke()
        }
        // On success, the id of the payment response is replaced by the receipt id, or by 0L if
        // the receipt step gave no Long value. A failure is emitted unchanged.
        if (response.isSuccess) {
            emit(
                ApiSuccess(
                    response.valueOrNull<LoanPayInstallmentResponse>()?.copy(id = receiptId.valueOrNull<Long>() ?: 0L),
                ),
            )
        } else {
            emit(response)
        }
    }
}
