/*
 * Deletes the digital certificate and reports through resultEvent: loading first, then success or
 * a connection-failure message built by postConnectionFailedResponseMessage.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.service.apiService.DigitalCertificateApiService
import mobile.banking.util.Resource

suspend fun DeleteDigitalCertificateCoroutine(viewModel: DigitalCertificateViewModel) {
    viewModel.resultEvent.postValue(Resource.newLoading<Any?>())
    val digitalCertificatApiResponse = (viewModel.configStore.webService as DigitalCertificateApiService)
        .deleteDigitalCertificate(viewModel.configStore.buildHeaders())
    when(digitalCertificatApiResponse.isSuccessful){
        true -> {
            // Success is wrapped in an ErrorResponseMessage holding only the body's timestamp as
            // text; a missing body or timestamp gives the text "null", because toString is called
            // on a nullable value.
            viewModel.resultEvent.postValue(
                Resource.newSuccess(
                    ErrorResponseMessage(digitalCertificatApiResponse.body()?.timestamp.toString(), null, null)
                )
            )
        }
        else ->
            viewModel.postConnectionFailedResponseMessage<Any?>(
                digitalCertificatApiResponse,
                viewModel.resultEvent
            )
    }
}
