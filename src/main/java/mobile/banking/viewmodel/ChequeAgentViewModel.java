/*
 * Holds the cheque-agent screen's caller, events and search list, and turns an agents response
 * into the list of names shown. canSubmit starts true and agentName starts null; both are set from
 * outside.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.webservice.WebServiceCall;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import livedata.ResultLiveData;
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public final class ChequeAgentViewModel extends BaseViewModel {

    public final WebServiceCall configStore;
    public boolean canSubmit=true;

    public final ResultLiveData<Resource> agentEvent;
    public final ResultLiveData<Resource> searchEvent;
    public final ResultLiveData<Resource> resultEvent;
    public String agentName;
    /** The agents list the screen's search shows (ChequeAgentListFragment.observeSearchResult). */
    public final MutableLiveData<BeneficiaryAgentsResponseEntity> filterList = new MutableLiveData<>();

    public ChequeAgentViewModel(
            WebServiceCall configStore,
            Application application) {

        super(application);

        this.configStore = configStore;

        agentEvent = new ResultLiveData();
        searchEvent = new ResultLiveData();
        resultEvent = new ResultLiveData();
    }

    /** The agents' national codes, the names the agent list shows; none for a missing list. */
    public ArrayList<String> toAgentNames(BeneficiaryAgentsResponseEntity response) {
        // A null response gives an empty list. Otherwise a new list copies the national codes, so
        // the caller may change it without touching the response's own collection.
        return response == null ? new ArrayList<>() : new ArrayList<>(response.getAgentNationalCodes());
    }

}
