/*
 * Registers a promissory guarantee and reports loading, success or failure through failureEvent. A
 * successful body is posted, its pdfDigest is kept in lastInput, the body is passed to
 * buildRequestModel, and it is stored as guaranteeRegisterResponse, whose request id the finalize
 * call later sends.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity
import mobile.banking.util.Resource
import mob.banking.android.R

suspend fun PromissoryViewModel.PromissoryGuaranteeRegisterCall(requestModel: PromissoryGuaranteeRegisterRequestEntity
) {
    try {
        failureEvent.postValue(Resource.newLoading())
        this@PromissoryGuaranteeRegisterCall.repository.promissoryApiService!!.promissoryGuaranteeRegister(repository.buildHeaders(), requestModel).also {
            if (it.isSuccessful) {
                it.body()?.let { body ->
                    failureEvent.postValue(Resource.newSuccess(body))
                    this@PromissoryGuaranteeRegisterCall.lastInput = body.pdfDigest
                    PromissoryViewModel.buildRequestModel(this@PromissoryGuaranteeRegisterCall, body)
                    guaranteeRegisterResponse = body
                }
            } else {
                postConnectionFailedResponseMessage(it, failureEvent)
            }
        }
    } catch (e: Exception) {
        // Thrown exceptions, including a missing promissoryApiService failing the !! check, post a
        // network error message with the current time.
        failureEvent.postValue(
                Resource(ErrorResponseMessage(getString(R.string.errorNetwork), null, System.currentTimeMillis()))
        )
        e.message
    }
}
