/*
 * Sends a card-serial authentication request with headers built by the view model's repository,
 * then passes the response and progressLiveData to AuthenticationViewModel.postResponse.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity

suspend fun AuthenticationCardSerialSuspend(
    viewModel: AuthenticationViewModel,
    requestEntity: DigitalSignCardSerialRequestEntity
) {
    val response =
        viewModel.repository.digitalSignAuthenticationPostLoginApiService.cardSerialAuthentication(viewModel.repository.buildHeaders(), requestEntity)
    AuthenticationViewModel.postResponse(
        viewModel,
        response,
        viewModel.progressLiveData
    )
}
