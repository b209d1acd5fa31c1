/*
 * Holds state for closing deposits. loadDepositCloseList hands the load to
 * AppHelper.runWhenSessionReady, while the LiveData fields are filled by code outside this class.
 * canClose and hasDeposits start true.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.webservice.WebServiceCall;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;
import mobile.banking.util.AppHelper;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public final class DepositCloseViewModel extends BaseViewModel {
    public final WebServiceCall configStore;
    public boolean canClose=true;
    public boolean hasDeposits=true;
    public final MutableLiveData<Resource<Object>> depositListState;
    public final ResultLiveData<Resource<Object>> closeEvent;
    public final ResultLiveData<Resource<Object>> resultEvent;
    public final ResultLiveData<GetDepositCloseListRequestEntity> errorEvent;


    public DepositCloseViewModel(
            WebServiceCall configStore,
            Application application) {
        super(application);

        this.configStore = configStore;

        depositListState = new MutableLiveData<>();
        closeEvent = new ResultLiveData<>();
        resultEvent = new ResultLiveData<>();
        errorEvent = new ResultLiveData<>();
    }

    public final void loadDepositCloseList(final GetDepositCloseListRequestEntity solarBody) {
        try {

            // The request body and this view model are handed over, together with the value 23, to
            // be run once the session is ready.
            AppHelper.runWhenSessionReady(new com.google.android.material.datepicker.i(23,this, solarBody));
        } catch (Exception ex) {

            ex.getMessage();
        }
    }

    /**
     * Static, and builds a new message on each call with a fixed text, code -100 and the current
     * time; the fallback error in BillViewModel uses the same -100 code.
     */
    public static ErrorResponseMessage createNetworkErrorMessage() {

        return new ErrorResponseMessage("خطای ناشناخته شبکه", -100, System.currentTimeMillis());
    }
}
