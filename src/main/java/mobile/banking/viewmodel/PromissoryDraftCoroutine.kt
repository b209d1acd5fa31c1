/*
 * Looks up a promissory draft by number and reports through cancelEvent: loading first, then the
 * draft, an empty draft, or a parsed error. An error response is parsed by parseError, and one
 * error code is turned into an empty success.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.PromissoryDraftRequestApiEntity
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.util.Resource

suspend fun PromissoryDraftCoroutine(
    viewModel: PromissoryViewModel,
    draftNumber: String
) {
    // Loading is posted before the try, so it reaches observers even if the request later throws.
    viewModel.cancelEvent.postValue(Resource.newLoading());
    try {
        val promissoryDraftRequestApiEntity = PromissoryDraftRequestApiEntity(draftNumber)
        val promissoryDraft =
            (viewModel.repository.promissoryApiService as PromissoryApiService)
                .getPromissoryDraft(viewModel.repository.buildHeaders(), promissoryDraftRequestApiEntity);
        when(promissoryDraft.isSuccessful){
            true -> {
                // A successful response with no body posts nothing, so cancelEvent stays in
                // loading.
                promissoryDraft.body()?.let { viewModel.cancelEvent.postValue(Resource.newSuccess(it)) }
            }
            false -> {
                val errorResponseMessage =
                    viewModel.parseError(promissoryDraft.errorBody())
                // This error code is reported as an empty successful result
                if (errorResponseMessage.errorCode == 20004909) {
                    viewModel.cancelEvent.postValue(
                        Resource.newSuccess(PromissoryDraftResponseApiEntity())
                    )
                } else
                    viewModel.cancelEvent.postValue(
                        Resource(
                            errorResponseMessage
                        )
                    )
            }
        }
    } catch (e: Exception) {
        // Exceptions are swallowed and nothing is posted, so cancelEvent keeps its last value,
        // normally loading.
        e.message
    }
}
