/*
 * Relays the reply to a loan add request into a LoanRequestViewModel. A success message goes to
 * its addLoanResult, and a failure string goes to its errorMessage, which other loan callbacks
 * post to as well.
 */
package mobile.banking.viewmodel

import android.os.Parcel
import mobile.banking.rest.entity.RequestLoanAddResponseMessage
import mobile.banking.rest.service.IResultCallback

class AddRequestLoanCallback(private val viewModel: LoanRequestViewModel) :
    IResultCallback<RequestLoanAddResponseMessage, String> {
    override fun onSuccess(response: RequestLoanAddResponseMessage) {
        try {
            // postValue may be called from any thread; observers receive the value later on the
            // main thread.
            viewModel.addLoanResult.postValue(response)
        } catch (ex: Exception) {
        }
    }

    override fun onFailed(response: String) {
        try {
            viewModel.errorMessage.postValue(response)
        } catch (ex: Exception) {
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

}
