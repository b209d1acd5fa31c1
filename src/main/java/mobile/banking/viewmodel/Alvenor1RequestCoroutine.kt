/*
 * Sends the given Alvenor1 request entity with freshly built headers and hands the response to the
 * view model's handler along with otpEvent.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.Alvenor1RequestEntity
import mobile.banking.rest.service.apiService.CardPaymentApiService

internal suspend fun alvenor1RequestCoroutine(
    viewModel: AlvenorOtpViewModel,
    entity: Alvenor1RequestEntity
) {
    val response = (viewModel.configStore.webService as CardPaymentApiService).alvenor1(viewModel.configStore.buildHeaders(), entity)
    viewModel.handleResponseFromLambdaFunction(viewModel.otpEvent, response)
}
