package mobile.banking.viewmodel

/**
 * Asks whether this device may request a digital certificate and posts the state on
 * stateLiveData (AuthenticationSelector case 0 is the stream of this request, case 5).
 */
suspend fun AuthStateFetchCoroutine(
    viewModel: AuthenticationViewModel,
    deviceId: String
) {
    val response =
        viewModel.repository.digitalSignAuthenticationPostLoginApiService.getState(viewModel.repository.buildHeaders(), deviceId)
    AuthenticationViewModel.postResponse(
        viewModel,
        response,
        viewModel.stateLiveData
    )
}
