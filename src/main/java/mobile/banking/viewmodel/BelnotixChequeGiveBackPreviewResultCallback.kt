/*
 * Receives the outcome of the give-back preview's transfer request and hands it to
 * BelnotixChequeGiveBackPreviewViewModel. A response goes to postResult and an error text to
 * postError, and in both cases the loading state is then posted false.
 */
package mobile.banking.viewmodel

import android.os.Parcel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferResponseModel
import mobile.banking.rest.service.IResultCallback

internal class BelnotixChequeGiveBackPreviewResultCallback(
    private val viewModel: BelnotixChequeGiveBackPreviewViewModel,
) : IResultCallback<BelnotixChequeTransferResponseModel?, String?> {

    override fun onSuccess(result: BelnotixChequeTransferResponseModel?) {
        // The result is posted before loading goes off, and any exception from either post is
        // caught here rather than thrown into the service.
        try {
            viewModel.postResult(result)
            viewModel.postLoadingState(false)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onFailed(error: String?) {
        try {

            viewModel.postError(error)
            viewModel.postLoadingState(false)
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
