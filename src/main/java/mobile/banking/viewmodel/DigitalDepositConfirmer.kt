/*
 * Posts a loading state, sends the deposit confirmation as a JSON body, and hands the response to
 * FromDigitalConfirmSuccessHandler on the main dispatcher.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.DigitalApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobile.banking.rest.JsonBodyUtil
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource

suspend fun DigitalDepositConfirmer(viewModel: FromDigitalConfirmViewModel, amount: String, cydeRex: String, description: String) {
    try {
        // Posted before the request, so observers see loading while the call runs.
        viewModel.confirmResultState.postValue(Resource.newLoading())

        // Only the digits of the amount are sent.
        val json = JsonBodyUtil.toJsonRequestBody(linkedMapOf(
            "amount" to AppUtils.digitsOnly(amount),
            "cydeRex" to cydeRex,
            "description" to description,
        ))
        val response = (viewModel.confirmRepository.webService as DigitalApiService).confirmDigitalToDeposit(viewModel.confirmRepository.buildHeaders(), json)

        // The handler runs on Dispatchers.Main, and only after the request has returned.
        withContext(Dispatchers.Main) { FromDigitalConfirmSuccessHandler(response, viewModel, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        e.message
    }
}
