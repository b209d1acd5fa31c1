/*
 * Runs a loan installment settlement as a flow that first emits a loading marker. It then calls
 * SettleRequestMapper, saves the outcome through SaveResponseCall, and emits the response with the
 * saved receipt id attached.
 */
package app.loan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.model.LoanPayInstallmentRequestDomainEntity
import loan.model.LoanPayInstallmentResponse
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.valueOrNull
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker

internal class DetailFlow(
    private val repository: LoanRepositoryImpl,
    private val request: LoanPayInstallmentRequestDomainEntity,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        val response = safeApiCall(repository.ioDispatcher) {
            SettleRequestMapper(repository, request).invoke()
        }
        // The save step gets the wrapped response whatever its outcome, so failed settlements are
        // recorded too.
        val receiptId = CoroutineHelper.safeCall(repository.ioDispatcher) {
            SaveResponseCall(repository, response, request).invoke()
        }
        if (response.isSuccess) {
            // The stored id replaces the response id. When the save step yields no Long value, the
            // id falls back to 0.
            emit(ApiSuccess(response.valueOrNull<LoanPayInstallmentResponse>()?.copy(id = receiptId.valueOrNull<Long>() ?: 0)))
        } else {
            emit(response)
        }
    }
}
