/*
 * Holds a WebServiceCall and an untyped resultData holder. No request or posting logic is defined
 * in this class itself.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.webservice.WebServiceCall;

@StabilityInferred(parameters = 0)
public final class SamatViewModel extends BaseViewModel {
    public final WebServiceCall service;
    public final MutableLiveData resultData = new MutableLiveData<>();

    public SamatViewModel(WebServiceCall webServiceCall, Application application) {
        super(application);
        this.service = webServiceCall;
    }
}
