/*
 * Sends the birthday request with repository-built headers to the post-login digital-sign service,
 * then hands the response and errorLiveData to AuthenticationViewModel.postResponse.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.DigitalSignBirthdayRequestEntity

suspend fun AuthenticationViewModel.birthdayAuthentication(
    digitalSignBirthdayRequestEntity: DigitalSignBirthdayRequestEntity
){
    val response =
        repository.digitalSignAuthenticationPostLoginApiService.birthdayAuthentication(
            repository.buildHeaders(),
            digitalSignBirthdayRequestEntity
        )
    AuthenticationViewModel.postResponse(this, response, errorLiveData)
}
