/*
 * Submits a cheque status change and reports its progress through the view model's failure state:
 * loading first, then either an error message or the successful body. Success is judged only by
 * the first entry of the result list. On success, the accepted status is applied to the view
 * model, and a save keyed by the response timestamp is started in a separate coroutine.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity
import mobile.banking.util.Resource

suspend fun chequeStatusChangeJob(
    viewModel: PichakChequeConfirmViewModel,
    request: PichakChequeChangeStatusRequestEntity,
) {
    try {
        val state = viewModel.failureState
        state.postValue(Resource.newLoading<Any?>())
        val repository = viewModel.repository
        val response = repository.service.changeChequeStatus(repository.buildHeaders(), request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // A null list reaches the error branch with a null message. An empty list makes
                // get(0) throw, and the outer catch turns that into a default error.
                if (body.changeChequeStatusResultList?.get(0)?.success != true) {
                    val newMessageResponse = ErrorResponseMessage(
                        body.changeChequeStatusResultList?.get(0)?.message,
                        null,
                        null
                    )
                    state.postValue(Resource<Any?>(newMessageResponse))
                } else {
                    state.postValue(Resource.newSuccess(body))
                    PichakChequeConfirmViewModel.applyAcceptStatus(viewModel, request)
                    val timestamp = body.timestamp
                    try {
                        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                            PichakIxlaDorSave(viewModel, timestamp)
                        }
                    } catch (e: Exception) {
                        PichakChequeConfirmViewModel::class.simpleName
                        e.message
                    }
                }
            }
        } else {
            viewModel.postConnectionFailedResponseMessage<Any?>(response, state)
        }
    } catch (e: Exception) {
        viewModel.failureState.postValue(Resource<Any?>(ErrorResponseMessage()))
        e.message
    }
}
