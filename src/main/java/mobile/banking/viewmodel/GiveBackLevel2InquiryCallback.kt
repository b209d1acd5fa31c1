/*
 * Receives the give-back inquiry reply. onSuccess clears the loading state, stores a non-null
 * result on the shared transfer model and posts it to resultLiveData2. onFailed posts the error
 * first, then clears the loading state.
 */
package mobile.banking.viewmodel

import android.os.Parcel

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.service.IResultCallback
import mobile.banking.util.Resource

class GiveBackLevel2InquiryCallback(private val viewModel: BelnotixGiveBackLevel2ViewModel) :
    IResultCallback<BelnotixLansaNexResponseModel?, String> {
    override fun onSuccess(result: BelnotixLansaNexResponseModel?) {
        try {
            viewModel.postLoadingState(false)
            // A null result only clears the loading state; nothing is stored or posted.
            if (result != null) {
                viewModel.chequeTransferModel
                    .setBelnotixLansaNexResponseModel(result)


                viewModel.resultLiveData2.postValue(Resource.newSuccess(result))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onFailed(error: String?) {
        try {
            viewModel.resultLiveData2.postValue(Resource.newError(null,error))
            viewModel.postLoadingState(false)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no fields, so a parceled copy carries no view model.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
