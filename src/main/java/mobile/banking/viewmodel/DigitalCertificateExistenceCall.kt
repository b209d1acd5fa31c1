/*
 * Asks the digital certificate service whether a certificate exists for the given id, sent as a
 * DeviceIDRequestEntity with built headers, and reports it on certificateEvent, starting from
 * loading.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.DeviceIDRequestEntity
import mobile.banking.rest.service.apiService.DigitalCertificateApiService
import mobile.banking.util.Resource

suspend fun DigitalCertificateViewModel.DigitalCertificateExistenceCall(accountId: String) {
    certificateEvent.postValue(Resource.newLoading<Any?>())
    (configStore.webService as DigitalCertificateApiService).digitalCertificateExistenceInquiry(configStore.buildHeaders(), DeviceIDRequestEntity(accountId)).also {
        if (it.isSuccessful) {
            // A successful response without a body posts nothing, so certificateEvent stays in its
            // loading state.
            it.body()?.let { body ->
                certificateEvent.postValue(Resource.newSuccess(body))
            }
        } else {
            postConnectionFailedResponseMessage<Any?>(it, certificateEvent)
        }
    }
}
