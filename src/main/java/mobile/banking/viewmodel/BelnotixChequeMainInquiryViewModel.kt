/*
 * Sends error messages from the BelnotixLansaNexViewModel base into errorLiveData2, using
 * postValue so showError can be called from any thread.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class BelnotixChequeMainInquiryViewModel(application: Application) : BelnotixLansaNexViewModel(application) {

    val errorLiveData2: MutableLiveData<String> = MutableLiveData<String>()
    override fun showError(errorMessage: String) {
        errorLiveData2.postValue(errorMessage)
    }

}
