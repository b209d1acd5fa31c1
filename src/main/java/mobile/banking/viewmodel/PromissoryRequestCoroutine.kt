/*
 * Submits a promissory note request and reports on the view model's resultLiveData: loading, then
 * success, a connection-failure message or a local-operation-failure resource. A successful reply
 * is accepted only if its input model has both recipientNN and issuerNN. Only then is it stored as
 * requestModel and the submitted entity posted to progressLiveData.
 */
package mobile.banking.viewmodel

import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.util.Resource

class PromissoryRequestCoroutine(
    private val viewModel: PromissoryViewModel,
    private val entity: PromissoryRequestInputEntity
) {
    suspend operator fun invoke() {
        val result = viewModel.resultLiveData
        try {
            result.postValue(Resource.newLoading<Any?>())
            val response =
                (viewModel.repository.promissoryApiService as PromissoryApiService)
                    .promissoryRequest(viewModel.repository.buildHeaders(), entity)
            if (response.raw().isSuccessful) {
                // A null body posts nothing after the loading state.
                val promissoryRequestResponseModel =
                    response.body() as PromissoryRequestResponseModel?
                promissoryRequestResponseModel?.let {

                    // A null inputModel fails this check, as does either value being null or
                    // empty. For example, an empty issuerNN posts the error even when recipientNN
                    // is set.
                    if (it.inputModel?.recipientNN.isNullOrEmpty() || it.inputModel?.issuerNN.isNullOrEmpty()) {
                        result.postValue(
                            Resource<Any?>(
                                ErrorResponseMessage(
                                    viewModel.getString(R.string.localOperationFail),
                                    null,
                                    System.currentTimeMillis()
                                )
                            )
                        )
                        // Returning here skips storing the model and posting progress.
                        return
                    }

                    result.postValue(Resource.newSuccess(it))
                    viewModel.requestModel = it
                    // progressLiveData receives the request entity, not the response.
                    viewModel.progressLiveData.postValue(entity)
                }
            } else {
                viewModel.postConnectionFailedResponseMessage<Any?>(response, result)
            }
        } catch (cause: Exception) {
            // An exception posts a failed operation, so observers leave the loading state.
            cause.message
            result.postValue(
                Resource<Any?>(
                    ErrorResponseMessage(
                        viewModel.getString(R.string.localOperationFail),
                        null,
                        System.currentTimeMillis()
                    )
                )
            )

        }
    }

}
