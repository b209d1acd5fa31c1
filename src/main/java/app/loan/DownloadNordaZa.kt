/*
 * Downloads a loan contract as raw bytes and reports it as a flow. The flow emits a loading
 * marker, then an ApiSuccess holding the body bytes or a GenericErrorResponse.
 */
package app.loan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.loan.api.abstraction.LoanWebService
import mobile.core.model.common.ErrorResponseDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker

internal class DownloadNordaZa(
    private val repository: LoanRepositoryImpl,
    private val loanId: String,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        val response = with(repository) {
            val serviceCall = remoteService
            (serviceCall.webService as LoanWebService)
                .downloadLoanContract(serviceCall.buildHeaders(), loanId)
        }
        // isSuccessful covers HTTP statuses 200 to 299. Any other status goes to the repository's
        // error parser.
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // A success status with no body is still reported as an error, using a fixed
                // message and the local code -100.
                emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = "خطای ناشناخته", errorCode = -100)))
            } else {
                // bytes() reads the whole contract into memory before it is emitted.
                emit(ApiSuccess(body.bytes()))
            }
        } else {
            emit(GenericErrorResponse(repository.parseErrorResponse(response)))
        }
    }

    /** Collects the download's states into [collector] (melrilor.MelriLorCollector). */
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) = invoke().collect(collector)
}
