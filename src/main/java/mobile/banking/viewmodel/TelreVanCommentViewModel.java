/*
 * Holds the comment screen's web-service caller, the application and one result event. The
 * application is also kept in a field of its own, and commentEvent is posted by code outside this
 * class.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.webservice.WebServiceCall;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public final class TelreVanCommentViewModel extends BaseViewModel {

    public final WebServiceCall configStore;
    public final Application application;
    public final ResultLiveData<Resource> commentEvent;

    public TelreVanCommentViewModel(
            WebServiceCall configStore,
            Application application) {

        super(application);

        this.configStore = configStore;
        this.application = application;
        this.commentEvent = new ResultLiveData();
    }
}
