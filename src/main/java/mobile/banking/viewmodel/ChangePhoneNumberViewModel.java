/*
 * Holds the web-service caller and three LiveData fields for changing a phone number. It has no
 * methods of its own, so every value in them is posted by code outside this class.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.webservice.WebServiceCall;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public final class ChangePhoneNumberViewModel extends BaseViewModel {

    public final WebServiceCall configStore;

    public final ResultLiveData<Resource> phoneEvent;
    public final MutableLiveData phoneNumberState;
    public final MutableLiveData phoneNumberEvent;

    public ChangePhoneNumberViewModel(
            WebServiceCall configStore,
            Application application) {

        super(application);

        this.configStore = configStore;

        phoneEvent = new ResultLiveData();
        // phoneNumberState and phoneNumberEvent start with no value.
        phoneNumberState = new MutableLiveData<>();
        phoneNumberEvent = new MutableLiveData<>();
    }
}
