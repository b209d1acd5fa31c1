/*
 * Carries the reply of an inquiry made with getInquiry back to BelnotixLansaNexMenuViewModel.
 * Either outcome first posts loading false, then posts the response to inquiryResult or the error
 * text to errorMessage.
 */
package mobile.banking.viewmodel

import android.os.Parcel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.service.IResultCallback

internal class BelnotixLansaNexCallback(
    private val viewModel: BelnotixLansaNexMenuViewModel,
) : IResultCallback<BelnotixLansaNexResponseModel, String> {

    /**
     * It shares inquiryResult and errorMessage with the holder inquiry callback, so observers
     * cannot tell which inquiry a value came from.
     */
    override fun onSuccess(response: BelnotixLansaNexResponseModel) {
        try {
            viewModel.loading.postValue(false)
            viewModel.inquiryResult.postValue(response)

        } catch (e: Exception) {
            e.message
        }
    }

    override fun onFailed(errorMessage: String) {
        try {
            viewModel.loading.postValue(false)
            viewModel.errorMessage.postValue(errorMessage)

        } catch (e: Exception) {
            e.message
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

}
