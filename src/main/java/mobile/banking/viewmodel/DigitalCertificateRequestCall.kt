/*
 * Submits a digital certificate request with built headers and reports it on errorEvent: loading
 * first, then the body on success, or the error response handed to
 * postConnectionFailedResponseMessage.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.DigitalCertificateRequestEntity
import mobile.banking.rest.service.apiService.DigitalCertificateApiService
import mobile.banking.util.Resource

suspend fun DigitalCertificateViewModel.DigitalCertificateRequestCall(requestModel: DigitalCertificateRequestEntity) {
    errorEvent.postValue(Resource.newLoading<Any?>())
    (configStore.webService as DigitalCertificateApiService).digitalCertificateRequest(configStore.buildHeaders(), requestModel).also {
        if (it.isSuccessful) {
            // An empty successful body posts nothing further, leaving errorEvent in loading.
            it.body()?.let { body ->
                errorEvent.postValue(Resource.newSuccess(body))
            }
        } else {
            postConnectionFailedResponseMessage<Any?>(it, errorEvent)
        }
    }
}
