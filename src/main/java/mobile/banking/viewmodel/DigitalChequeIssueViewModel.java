/*
 * Keeps an issue-cheque request for the digital-cheque issue screen, on top of the base search
 * result and Belnotix number check. fillIssueRequest copies cheque details from a
 * ChakadChequeInfoNetworkModel into the current request and posts it back to issueRequest.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.cheque2.DigitalChequeIssueRepository;
import app.webservice.WebServiceCall;
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public final class DigitalChequeIssueViewModel extends BaseDigitalChequeViewModel {

    public final DigitalChequeIssueRepository issueService;

    public final MutableLiveData<IssueDigitalChequeRequestEntity> issueRequest;
    public final ResultLiveData<Resource> issueEvent;
    public final ResultLiveData<Resource> resultEvent;
    public final ResultLiveData<Resource> errorEvent;

    public DigitalChequeIssueViewModel(
            Application application,
            DigitalChequeIssueRepository issueService,
            WebServiceCall dataSourceCoroutine) {

        // The caller comes last in this constructor but first in the parent's, which stores it as
        // dataSource.
        super(dataSourceCoroutine, application);

        this.issueService = issueService;

        issueRequest = new MutableLiveData<>();
        issueEvent = new ResultLiveData();
        resultEvent = new ResultLiveData();
        errorEvent = new ResultLiveData();
    }

    public final IssueDigitalChequeRequestEntity getIssueRequest() {
        // A missing request gives a new empty one, which is not stored until fillIssueRequest
        // posts it.
        IssueDigitalChequeRequestEntity result = issueRequest.getValue();

        if (result == null) {

            result = new IssueDigitalChequeRequestEntity();
        }

        return result;
    }

    /**
     * A null response clears the Belnotix id, serial and series on the request instead of leaving
     * them unchanged.
     */
    public final void fillIssueRequest(ChakadChequeInfoNetworkModel response) {
        IssueDigitalChequeRequestEntity request = getIssueRequest();

        // A response copies its Belnotix number, serial and series; the request's other fields
        // keep their values.
        request.setBelnotixId((response != null) ? response.getBelnotixNumber() : null);
        request.setChequeSerialNumber((response != null) ? response.getChequeSerialNumber() : null);
        request.setChequeSeriesNumber((response != null) ? response.getChequeSeriesNumber() : null);

        // An existing request is changed in place and the same object is posted, so observers are
        // told.
        issueRequest.postValue(request);
    }
}
