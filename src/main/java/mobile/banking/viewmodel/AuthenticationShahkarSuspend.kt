/*
 * Sends an authentication request with headers built by the view model's repository, then passes
 * the response and messageLiveData, rather than the progress LiveData, to
 * AuthenticationViewModel.postResponse.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.DigitalSignShahkarRequestEntity

suspend fun AuthenticationShahkarSuspend(
    viewModel: AuthenticationViewModel,
    requestEntity: DigitalSignShahkarRequestEntity
) {
    val response =
        viewModel.repository.digitalSignAuthenticationPostLoginApiService.shahkarAuthentication(viewModel.repository.buildHeaders(), requestEntity)
    AuthenticationViewModel.postResponse(
        viewModel,
        response,
        viewModel.messageLiveData
    )
}
