/*
 * Downloads a loan contract as a flow. After a loading marker it emits the raw body bytes on
 * success. It emits a GenericErrorResponse when the body is missing, the response is unsuccessful,
 * or anything throws upstream.
 */
package app.loan

import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.data.loan.api.abstraction.LoanWebService
import okhttp3.ResponseBody

fun LoanRepositoryImpl.LoanNordaZa(contractNumber: String): Flow<Any> = flow<Any> {
    emit(LoadingMarker)
    val responseBody = (remoteService.webService as LoanWebService).getLoanContract(remoteService.buildHeaders(), contractNumber)
    when {
        // Success is judged by the raw response status, so an empty body on a successful response
        // still becomes the fixed -100 error.
        responseBody.raw().isSuccessful -> {
            val body = responseBody.body()
            if (body != null) {
                emit(ApiSuccess(body.bytes()))
            } else {
                val errorResponseActual = ErrorResponseDomainEntity(
                    errorMessage = "خطای ناشناخته",
                    errorCode = -100
                )
                
                emit(GenericErrorResponse(errorResponseEntity = errorResponseActual))
            }
        }
        else -> {
            // Unsuccessful responses take their error entity from parseErrorResponse rather than
            // the fixed message.
            val errorResponseActual = parseErrorResponse<ResponseBody>(responseBody)
            emit(GenericErrorResponse(errorResponseEntity = errorResponseActual))
        }
    }
}.catch {
    emit(GenericErrorResponse(errorResponseEntity = ErrorResponseDomainEntity(errorMessage = "خطای ناشناخته", errorCode = -100)))
}
