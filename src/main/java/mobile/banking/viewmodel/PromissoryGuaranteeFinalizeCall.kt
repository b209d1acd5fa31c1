/*
 * Finalizes a promissory guarantee by sending the guarantee request id from the earlier register
 * response, together with the national code and SMS code, and reports progress through
 * navigationEvent. On success the body is posted and its multiSignedPdf is stored as pdfDigest on
 * requestModel.
 */
package mobile.banking.viewmodel

import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeRequestEntity
import mobile.banking.util.Resource

suspend fun PromissoryViewModel.PromissoryGuaranteeFinalizeCall(
        nationalCode: String,
        smsCode: String?
) {
    try {
        navigationEvent.postValue(Resource.newLoading())
        // guaranteeRegisterResponse is set by PromissoryGuaranteeRegisterCall; when it is null the
        // request goes out with a null id.
        repository.promissoryApiService!!.promissoryGuaranteeFinalize(
                repository.buildHeaders(),
                PromissoryGuaranteeFinalizeRequestEntity(guaranteeRegisterResponse?.guaranteeRequestId, nationalCode, smsCode)
        ).also {
            if (it.isSuccessful) {
                it.body()?.let { body ->
                    navigationEvent.postValue(Resource.newSuccess(body))
                    requestModel?.pdfDigest = body.multiSignedPdf
                }
            } else {
                postConnectionFailedResponseMessage(it, navigationEvent)
            }
        }
    } catch (e: Exception) {
        // Any thrown exception, including a null promissoryApiService failing the !! check,
        // becomes a network error message stamped with the current time.
        navigationEvent.postValue(
                Resource(ErrorResponseMessage(getString(R.string.errorNetwork), null, System.currentTimeMillis()))
        )
        e.message
    }
}
