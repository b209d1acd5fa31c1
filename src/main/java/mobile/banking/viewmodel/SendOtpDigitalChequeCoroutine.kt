/*
 * Requests a cheque-transfer OTP and reports on events. It posts loading first, then either a
 * success resource holding the body or an error resource. The error is parsed from the error body
 * or, failing that, built from server_error with code 403. A null entity skips the call and ends
 * in that built error.
 */
package mobile.banking.viewmodel

import com.google.gson.GsonBuilder
import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity
import mobile.banking.util.Resource

suspend fun sendOtpDigitalChequeCoroutine(
    viewModel: BelnotixChequeTransferPreviewViewModel,
    entity: SendOTPDigitalChequeRequestEntity?
) {
    try {
        viewModel.events.postValue(Resource.newLoading())

        val response = entity?.let {
            viewModel.belnotixRepository.apiService.requestOTPChequeTransfer(
                viewModel.belnotixRepository.buildHeaders(),
                it
            )
        }

        when {
            response != null && response.isSuccessful -> {
                // A successful response with a null body posts nothing after loading.
                response.body()?.let {
                    viewModel.events.postValue(
                        Resource.newSuccess(it)
                    )
                }
            }

            else -> {
                val errorMessage = if (response?.errorBody() != null) {
                    // If parsing yields null, the !! throws, and the catch posts the generic
                    // server error instead.
                    GsonBuilder().create().fromJson(
                        response.errorBody()?.string(),
                        ErrorResponseMessage::class.java
                    )!!
                } else {
                    ErrorResponseMessage(
                        viewModel.context.getString(R.string.server_error),
                        403,
                        System.currentTimeMillis()
                    )
                }

                viewModel.events.postValue(
                    Resource(errorMessage)
                )
            }
        }

    } catch (e: Exception) {
        postServerError(viewModel)
        e.message
    }
}

/**
 * Used by the catch path, it posts the same error as the no-error-body branch, stamped with the
 * current time.
 */
private fun postServerError(viewModel: BelnotixChequeTransferPreviewViewModel) {
    viewModel.events.postValue(
        Resource(
            ErrorResponseMessage(
                viewModel.context.getString(R.string.server_error),
                403,
                System.currentTimeMillis()
            )
        )
    )
}
