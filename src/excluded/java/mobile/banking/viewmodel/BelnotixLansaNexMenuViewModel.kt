package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel

/**
 * Holds inquiry outcome, error text and loading flag, all filled by the inquiry callbacks via
 * postValue.
 */
class BelnotixLansaNexMenuViewModel(application: Application) : BaseViewModel(application) {

    val inquiryResult: MutableLiveData<BelnotixLansaNexResponseModel> =
        MutableLiveData<BelnotixLansaNexResponseModel>()

    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


}
