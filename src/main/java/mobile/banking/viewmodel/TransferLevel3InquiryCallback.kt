/*
 * Receives the transfer inquiry reply for BelnotixTransferLevel3ViewModel. onSuccess clears the
 * loading state, stores the result on the shared transfer model and posts it to resultLiveData3.
 * onFailed posts the error first, then clears the loading state.
 */
package mobile.banking.viewmodel

import android.os.Parcel

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.service.IResultCallback
import mobile.banking.util.Resource

class TransferLevel3InquiryCallback(private val viewModel: BelnotixTransferLevel3ViewModel) :
    IResultCallback<BelnotixLansaNexResponseModel?, String> {
    override fun onSuccess(result: BelnotixLansaNexResponseModel?) {
        try {
            viewModel.postLoadingState(false)

            // The result is stored before the null check, so a null reply is passed to the model
            // too. Only a non-null result is posted as success.
            viewModel.chequeTransferModel
                .setBelnotixLansaNexResponseModel(result)

            if (result != null)
                viewModel.resultLiveData3.postValue(Resource.newSuccess(result))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onFailed(error: String?) {
        try {
            viewModel.resultLiveData3.postValue(Resource.newError(null,error))
            viewModel.postLoadingState(false)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
