/*
 * Calls changeSecondPinService with freshly built headers and the request, then routes the
 * response into pinChangeResult through handleResponseFromLambdaFunction; a webService of another
 * type makes the cast throw.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.ChangePinRequestEntity
import mobile.banking.rest.service.apiService.ChangePinCardApiService

suspend fun ChangePinCardViewModel.changePin(
    changePinRequestEntity: ChangePinRequestEntity
) {
    val response =
        (pinRepository.webService as ChangePinCardApiService).changeSecondPinService(
            pinRepository.buildHeaders(),
            changePinRequestEntity
        )
    handleResponseFromLambdaFunction(pinChangeResult, response)
}
