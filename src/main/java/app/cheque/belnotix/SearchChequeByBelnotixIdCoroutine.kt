/*
 * Searches for a cheque by Belnotix id through the view model's repository and reports loading,
 * success or failure through resultLiveData.
 */
package app.cheque.belnotix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.util.Resource
import mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel
import mobile.banking.rest.entity.sayyad.ChequeBelnotixIdInquiryResponseModel
import retrofit2.Response

class SearchChequeByBelnotixIdCoroutine(
    private val model: ChequeByBelnotixIdViewModel,
    private val belnotixId: String
) {
    /**
     * Loading is posted first, then the service is called, and the reply is handled on the main
     * dispatcher.
     */
    suspend fun CoroutineScope.search() {
        try {
            // postValue may be called from a background thread; the value is delivered on the main
            // thread.
            model.resultLiveData.postValue(Resource.newLoading<Any?>())
            val response = model.repository.postLoginApiService.searchChequeByBelnotixId(model.repository.buildHeaders(), belnotixId)
            withContext(Dispatchers.Main) {
                handleResponse(response, model)
            }
        } catch (e: Exception) {
            // Server error handling runs only when inquiryCall is set and the coroutine is still
            // active. A cancelled coroutine, such as one stopped by the ten-second timeout, or a
            // missing call falls through to the generic internet message.
            if (model.inquiryCall != null && isActive) {
                withContext(Dispatchers.Default) {
                    handleError(e, model)
                }
            } else {
                // The error message is stored on the shared inquiryResponse object, which is then
                // posted as the error payload.
                model.inquiryResponse.errorMessage = model.getString(R.string.alert_Internet1)
                model.resultLiveData.postValue(
                    Resource.newError(model.inquiryResponse, "12164")
                )
            }
        }
    }
}

/** The reply's body goes to resultLiveData as success; a failed reply posts the server's message there. */
private fun handleResponse(response: Response<ChequeBelnotixIdInquiryResponseModel>, model: ChequeByBelnotixIdViewModel) {
    model.handleResponseFromLambdaFunction(model.resultLiveData, response)
}

/** A failed call posts the view model's server-error message to resultLiveData. */
private suspend fun handleError(e: Exception, model: ChequeByBelnotixIdViewModel) {
    model.handleNetworkExceptions<Any?>(e, model.resultLiveData)
}
