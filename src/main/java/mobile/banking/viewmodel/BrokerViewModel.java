/*
 * Drives the broker permission screens. Two loaders each run a connectivity check and then a
 * broker call in a coroutine on viewModelScope with the IO context, posting to brokerStatus or
 * permissionLoadEvent. permissionRequest holds the permission request that the setters build up
 * one field at a time. Exceptions caught while launching or posting are passed to io.sentry.c.t
 * together with this class.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.math.BigDecimal;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;

import app.webservice.WebServiceCall;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public final class BrokerViewModel extends BaseViewModel {

    public final Application application;
    public final WebServiceCall configStore;
    /**
     * Starts true, so onConfirmed posts true unless the flag was changed before it is called.
     */
    public boolean permissionGranted=true;

    public final MutableLiveData brokerStatus;
    public final ResultLiveData<Resource> statusEvent;
    public final ResultLiveData permissionEvent;
    public final ResultLiveData<Resource> commissionEvent;
    public final ResultLiveData<Resource> permissionLoadEvent;
    public final ResultLiveData permissionRequest;

    public BrokerViewModel(
            WebServiceCall configStore,
            Application application) {

        super(application);

        this.application = application;
        this.configStore = configStore;

        brokerStatus = new MutableLiveData<>();
        statusEvent = new ResultLiveData();
        permissionEvent = new ResultLiveData();
        commissionEvent = new ResultLiveData();
        permissionLoadEvent = new ResultLiveData();
        permissionRequest = new ResultLiveData();
    }

    public final void loadBrokerStatus() {
        try {

            // The coroutine is cancelled with the view model. The catch covers only the launch,
            // since an exception inside the coroutine does not reach this caller.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContextIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ConnectivityCheckCoroutineKt.connectivityCheckCoroutine(this, brokerStatus,
                            call -> BrokerPermissionListCallKt.BrokerPermissionListCall(this, call), continuation));
        }
        catch (Exception ex) {

            io.sentry.c.t(BrokerViewModel.class, ex);
        }
    }

    public final void loadBrokerPermissions() {
        try {

            // Same pattern as loadBrokerStatus, but the call step is a BrokerListCoroutine for
            // this view model and results go to permissionLoadEvent.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContextIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ConnectivityCheckCoroutineKt.connectivityCheckCoroutine(this, permissionLoadEvent,
                            call -> new BrokerListCoroutine(this).invoke(call), continuation));
        }
        catch (Exception ex) {

            io.sentry.c.t(BrokerViewModel.class, ex);
        }
    }

    public final BrokerApplyPermissionRequestEntity getPermissionRequest() {
        // A missing request yields a new empty entity that is not stored; only a later post stores
        // it.
        BrokerApplyPermissionRequestEntity result = (BrokerApplyPermissionRequestEntity) permissionRequest.getValue();

        if (result == null) {

            result = new BrokerApplyPermissionRequestEntity();
        }

        return result;
    }

    public final void resetPermissionRequest() {
        try {

            // Replaces the current request with an empty one, dropping any deposit number and
            // amount set earlier.
            permissionRequest.postValue(new BrokerApplyPermissionRequestEntity());
        }
        catch (Exception ex) {

            io.sentry.c.t(BrokerViewModel.class, ex);
        }
    }

    /**
     * Read-modify-post, as updateTransactionAmount: the chosen source deposit number is set on the
     * current request, which is then posted back.
     */
    public final void setPermissionRequest(String depositNumber) {
        try {

            BrokerApplyPermissionRequestEntity request = getPermissionRequest();

            request.setDepositNumber(depositNumber);

            permissionRequest.postValue(request);
        }
        catch (Exception ex) {

            io.sentry.c.t(BrokerViewModel.class, ex);
        }
    }

    public final void updateTransactionAmount(BigDecimal amount) {
        try {

            // An existing request is changed in place and the same object is posted again so
            // observers hear of it; a new one is created only when none is held.
            BrokerApplyPermissionRequestEntity request = getPermissionRequest();

            request.setTransactionAmount(amount);

            permissionRequest.postValue(request);
        }
        catch (Exception ex) {

            io.sentry.c.t(BrokerViewModel.class, ex);
        }
    }

    /**
     * The user confirmed the permission dialog (DialogClickListener 1, after it set permissionGranted):
     * the flag goes out on permissionEvent, whose true shows the host's action button again.
     */
    public final void onConfirmed() {
        // postValue delivers the flag on the main thread later, so this may be called from any
        // thread.
        permissionEvent.postValue(permissionGranted);
    }
}
