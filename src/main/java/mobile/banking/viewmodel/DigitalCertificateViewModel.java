/*
 * Holds the web-service caller and three result events for the digital-certificate screen. With no
 * methods here, every event is posted by code outside this class.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.webservice.WebServiceCall;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public final class DigitalCertificateViewModel extends BaseViewModel {

    public final WebServiceCall configStore;
    public final ResultLiveData<Resource> certificateEvent;
    public final ResultLiveData<Resource> errorEvent;
    public final ResultLiveData<Resource> resultEvent;

    public DigitalCertificateViewModel(
            WebServiceCall configStore,
            Application application) {

        super(application);

        this.configStore = configStore;

        certificateEvent = new ResultLiveData();
        errorEvent = new ResultLiveData();
        resultEvent = new ResultLiveData();
    }
}
