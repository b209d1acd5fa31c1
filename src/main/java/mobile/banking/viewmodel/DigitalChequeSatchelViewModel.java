/*
 * Holds the satchel screen's caller, load flag and event, and clears a static trace id when the
 * view model is destroyed.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.webservice.WebServiceCall;
import livedata.ResultLiveData;

@StabilityInferred(parameters = 0)
public final class DigitalChequeSatchelViewModel extends BaseViewModel {

    public final WebServiceCall configStore;
    public boolean satchelLoaded;

    public final ResultLiveData satchelEvent;

    public DigitalChequeSatchelViewModel(
            WebServiceCall configStore,
            Application application) {

        super(application);

        this.configStore = configStore;

        satchelEvent = new ResultLiveData();
    }

    @Override
    public final void onCleared() {
        // The id is static, so clearing it here keeps a later screen from reading this one's
        // value; this runs before the parent's own cleanup.
        DigitalChequeMiroVioSource.requestTraceId = null;

        super.onCleared();
    }
}
