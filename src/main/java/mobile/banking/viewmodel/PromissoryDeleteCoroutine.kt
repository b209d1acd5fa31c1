/*
 * Deletes a promissory request by id and reports progress on retryEvent. Loading comes first, then
 * the response body on success, or a connection-failure message for an unsuccessful HTTP status.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.PromissoryDeleteRequestApiEntity
import mobile.banking.util.Resource

suspend fun PromissoryViewModel.deletePromissory(id: String) {
    retryEvent.postValue(Resource.newLoading())
    try {
        val response = repository.promissoryApiService!!.deleteRequest(
            repository.buildHeaders(),
            PromissoryDeleteRequestApiEntity(id),
        )
        if (response.raw().isSuccessful) {
            // With no body, loading stays the last posted state.
            response.body()?.let {
                retryEvent.postValue(Resource.newSuccess(it))
            }
        } else postConnectionFailedResponseMessage(response, retryEvent)
    } catch (e: Exception) {
        e.message
    }
}
