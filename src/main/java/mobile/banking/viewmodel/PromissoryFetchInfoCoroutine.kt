/*
 * Fetches promissory info into promissoryFetchInfoMessage: loading first, then the body on success
 * or postConnectionFailedResponseMessage's result on an HTTP error.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.util.Resource

fun PromissoryViewModel.fetchPromissoryInfo(
    promissoryRequest: PromissoryInquiryModel
) =
    viewModelScope.launch {
        promissoryFetchInfoMessage.postValue(Resource.newLoading<Any?>())

        try {
            val responseData = repository.fetchPromissoryInfo(promissoryRequest)
            if (responseData.raw().isSuccessful) {
                // A successful response with no body leaves loading as the last state.
                responseData.body()?.let {
                    promissoryFetchInfoMessage.postValue(Resource.newSuccess(it))
                }
            } else {
                postConnectionFailedResponseMessage<Any?>(responseData, promissoryFetchInfoMessage)
            }
        } catch (exception: Exception) {
            // Exceptions end here without posting, so loading stays the last state.
            exception.message
        }
    }
