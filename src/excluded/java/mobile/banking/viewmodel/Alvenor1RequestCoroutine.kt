package mobile.banking.viewmodel

import mobile.banking.rest.entity.Alvenor1RequestEntity

/**
 * The response is passed to the shared handler, which posts the outcome to otpEvent.
 */
internal suspend fun alvenor1RequestCoroutine(
    viewModel: AlvenorOtpViewModel,
    entity: Alvenor1RequestEntity
) {
    val response = viewModel.configStore.apiService.alvenor1(viewModel.configStore.headers(), entity)
    viewModel.handleResponseFromLambdaFunction(viewModel.otpEvent, response)
}
