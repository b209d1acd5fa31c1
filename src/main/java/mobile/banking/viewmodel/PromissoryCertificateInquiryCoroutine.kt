/*
 * Queries the digital certificate for a promissory request and reports it on errorLiveData as a
 * Resource. Loading comes first, then success with the body, or a connection-failure message for
 * an unsuccessful HTTP status.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.util.Resource

suspend fun PromissoryViewModel.inquiryDigitalCertificateForPromissory(
    position: Int,
    requestEntity: DigitalCertificateInquiryForPromissoryInputEntity
) {
    // The position is posted before loading, so observers receive it ahead of the inquiry's
    // result.
    otpLiveData.postValue(position)
    errorLiveData.postValue(Resource.newLoading<Any?>())
    try {
        val response = repository.promissoryApiService!!.digitalCertificateInquiryForPromissory(
            repository.buildHeaders(),
            requestEntity
        )
        if (response.raw().isSuccessful) {
            // A successful reply without a body posts nothing further.
            response.body()?.let {
                errorLiveData.postValue(Resource.newSuccess(it))
            }
        } else postConnectionFailedResponseMessage<Any?>(response, errorLiveData)
    } catch (e: Exception) {
        e.message
    }
}
