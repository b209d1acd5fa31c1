/*
 * Confirms a digital-to-digital transfer. It posts loading, strips the amount down to digits, and
 * sends the amount, destination user and description as a JSON body. It then hands the response to
 * the confirm callback on the main dispatcher.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.DigitalApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobile.banking.rest.JsonBodyUtil
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource

suspend fun digitalTransferConfirmJob(
    viewModel: FromDigitalConfirmViewModel,
    amount: String,
    destinationPodUserId: String,
    description: String,
) {
    try {
        viewModel.confirmResultState.postValue(Resource.newLoading())
        // If digitsOnly returns null, the !! throws and the catch below swallows it, so loading is
        // the last state this function posts.
        val parsedAmount = AppUtils.digitsOnly(amount)!!
        val repository = viewModel.confirmRepository
        val response = (repository.webService as DigitalApiService).confirmDigitalToDigital(
            repository.buildHeaders(),
            JsonBodyUtil.toJsonRequestBody(
                linkedMapOf<String, String>().apply {
                    put("amount", parsedAmount)
                    put("destinationPodUserId", destinationPodUserId)
                    put("description", description)
                }
            )
        )
        withContext(Dispatchers.Main) {
            mobile.banking.viewmodel.FromDigitalConfirmCallback(response, viewModel, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        e.message
    }
}
