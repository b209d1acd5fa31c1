/*
 * Finalizes a promissory request and reports through dialogLiveData: loading, then the response
 * body, or a connection-failure message for a non-successful response.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.util.Resource

suspend fun PromissoryFinalizeCoroutine(
    viewModel: PromissoryViewModel,
    promissoryRequestFinalizeEntity: PromissoryRequestFinalizeEntity
) {
    // Each post in this function targets this one LiveData, captured once.
    val liveData = viewModel.dialogLiveData
    try {
        liveData.postValue(Resource.newLoading<Any?>())
        val promissoryFinalize =
            (viewModel.repository.promissoryApiService as PromissoryApiService)
                .promissoryFinalize(viewModel.repository.buildHeaders(), promissoryRequestFinalizeEntity)
        when (promissoryFinalize.isSuccessful) {
            true -> {
                // A successful response with a null body posts nothing, leaving the loading state
                // in place.
                promissoryFinalize.body()?.let { liveData.postValue(Resource.newSuccess(it)) }
            }
            false -> {
                viewModel.postConnectionFailedResponseMessage<Any?>(
                    promissoryFinalize,
                    liveData
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions are caught and nothing is posted, so observers see no change after loading.
        e.message
    }
}
