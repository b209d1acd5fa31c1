/*
 * Runs a cheque inquiry and reports through successState: loading first, then either success with
 * the response entity or an error wrapped in Resource. On success, the first inquiry result is
 * also kept in the view model, where PichakIxlaDorSave later reads it to build its report. A
 * failed HTTP response goes to postConnectionFailedResponseMessage, and any thrown exception posts
 * an error with no message.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity
import mobile.banking.util.Resource

suspend fun PichakLansaNexSuspend(
    viewModel: PichakChequeConfirmViewModel,
    requestEntity: PichakLansaNexRequestEntity
) {
    val requestLiveData = viewModel.successState
    try {
        requestLiveData.postValue(Resource.newLoading<Any?>())
        val apiResultFlow =
            viewModel.repository.inquiryCheque(requestEntity)

        when {
            // Success is read from the raw response; a successful response with a null body posts
            // an error with no message, which the screen shows as the server error.
            apiResultFlow.raw().isSuccessful -> {
                val responseEntity = apiResultFlow.body()
                if (responseEntity != null) {
                    // Only the first list entry decides the outcome; a null list or a null success
                    // flag counts as failure, and an empty list throws on get(0), which the catch
                    // turns into the messageless error.
                    val status =
                        responseEntity.inquiryChequeResultList?.get(0)?.success == true
                    if (status) {
                        requestLiveData.postValue(Resource.newSuccess(responseEntity))
                        // Set only on success, so a failed inquiry leaves any earlier result in
                        // place for the later save.
                        viewModel.inquiryResult =
                            responseEntity.inquiryChequeResultList?.get(0)
                    } else {
                        // Only the first entry's server message is filled in; if that message is
                        // null, the error carries no text.
                        val errorMessage = ErrorResponseMessage(
                            responseEntity.inquiryChequeResultList?.get(0)?.message,
                            null,
                            null
                        )

                        requestLiveData.postValue(Resource<Any?>(errorMessage))
                    }
                } else {
                    requestLiveData.postValue(Resource<Any?>(ErrorResponseMessage()))
                }
            }
            else -> {
                viewModel.postConnectionFailedResponseMessage<Any?>(apiResultFlow, requestLiveData)
            }
        }
    } catch (e: Exception) {
        // The exception is not rethrown; observers receive an error with no message.
        requestLiveData.postValue(Resource<Any?>(ErrorResponseMessage()))
        e.message
    }


}
