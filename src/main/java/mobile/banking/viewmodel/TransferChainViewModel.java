/*
 * Holds a WebServiceCall repository, a ResultLiveData of Resource created empty in the
 * constructor, and two string fields that start empty. This class has no methods of its own that
 * read them.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import livedata.ResultLiveData;
import mobile.banking.util.Resource;
import app.webservice.WebServiceCall;

@StabilityInferred(parameters = 0)
public final class TransferChainViewModel extends BaseViewModel {

    public final WebServiceCall chainRepository;
    public final ResultLiveData<Resource> chainState;
    public String sourceDeposit = "";
    public String cydeRex = "";

    public TransferChainViewModel(WebServiceCall chainRepository, Application application) {
        super(application);
        this.chainRepository = chainRepository;
        this.chainState = new ResultLiveData();
    }
}
