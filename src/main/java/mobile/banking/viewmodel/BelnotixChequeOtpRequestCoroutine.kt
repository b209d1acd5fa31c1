/*
 * Requests an OTP for returning a digital cheque and reports each stage on the view model's events
 * LiveData. It first posts a loading resource. On success it posts the response body; on failure
 * it posts an error built from the server's error body or a fixed server-error message. Any
 * exception also ends in that fixed error.
 */
package mobile.banking.viewmodel

import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity
import mobile.banking.util.Resource
import java.net.HttpURLConnection

class BelnotixChequeOtpRequestCoroutine(
    private val viewModel: BelnotixChequeGiveBackPreviewViewModel,
    private val entity: SendOTPDigitalChequeRequestEntity?
) {
    suspend operator fun invoke() {
        try {
            viewModel.events.postValue(
                Resource.newLoading()
            )
            // A null entity skips the call and leaves result null, which takes the error branch
            // with the fixed message.
            val result = entity?.let {
                val repository = viewModel.belnotixRepository
                repository.apiService.requestOTPReturnCheque(repository.buildHeaders(), it)
            }
            if (result?.isSuccessful == true) {
                // A successful response with no body posts nothing after the loading state.
                result.body()?.let {
                    viewModel.events.postValue(
                        Resource.newSuccess(
                            it
                        )
                    )
                }
            } else {
                val decoder = com.google.gson.GsonBuilder().create()
                val errorResponse = if (result?.errorBody() != null) {
                    // Because of the !!, an error body that parses to null throws, so the catch
                    // posts the fixed error instead.
                    decoder.fromJson(
                        result.errorBody()!!.string(),
                        ErrorResponseMessage::class.java
                    )!!
                } else {
                    ErrorResponseMessage(
                        viewModel.getString(R.string.server_error),
                        HttpURLConnection.HTTP_FORBIDDEN,
                        System.currentTimeMillis()
                    )
                }
                viewModel.events.postValue(
                    Resource(errorResponse)
                )
            }
        } catch (e: Exception) {
            viewModel.events.postValue(
                Resource(
                    ErrorResponseMessage(
                        viewModel.getString(R.string.server_error),
                        HttpURLConnection.HTTP_FORBIDDEN,
                        System.currentTimeMillis()
                    )
                )
            )
            e.message
        }
    }
}
