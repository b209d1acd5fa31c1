/*
 * View model that runs a cheque inquiry for a Belnotix id as a single cancellable job in
 * viewModelScope on the IO context. It hands the work to ChequeByBelnotixIdDelayedSearch, with
 * itself as the owner. Only the latest job is tracked: a new call cancels the previous one, and
 * onCleared cancels the last.
 */
package mobile.banking.viewmodel.modelView;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.cheque.belnotix.ChequeByBelnotixIdDelayedSearch;
import app.cheque2.PostLoginDepositSource;

import mobile.banking.rest.entity.sayyad.ChequeBelnotixIdInquiryResponseModel;
import mobile.banking.viewmodel.BaseViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@StabilityInferred(parameters = 0)
public final class ChequeByBelnotixIdViewModel extends BaseViewModel {
    /**
     * The latest inquiry job; null until the first call.
     */
    public Job inquiryCall;
    public final ChequeBelnotixIdInquiryResponseModel inquiryResponse;
    public final PostLoginDepositSource repository;
    public final MutableLiveData resultLiveData;

    public ChequeByBelnotixIdViewModel(Application application, PostLoginDepositSource repository) {
        super(application);
        this.repository = repository;
        this.resultLiveData = new MutableLiveData<>();
        this.inquiryResponse = new ChequeBelnotixIdInquiryResponseModel();
    }

    /**
     * Starts the cheque inquiry for the Belnotix id, off the main thread (the search posts its
     * result through resultLiveData); an inquiry still running is cancelled first.
     */
    public final void inquiryCheque(String belnotixId) {
        Job running = this.inquiryCall;
        if (running != null) {
            // Cancelling first keeps only the newest search running, so repeated calls do not pile
            // up parallel inquiries.
            running.cancel(null);
        }
        ChequeByBelnotixIdDelayedSearch search = new ChequeByBelnotixIdDelayedSearch(this, belnotixId);
        // The job is stored so that the next call and onCleared can cancel it.
        this.inquiryCall = BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContextIO(),
                CoroutineStart.DEFAULT, (scope, continuation) -> search.delayedSearch(scope, continuation));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Job lansaNexCall = this.inquiryCall;
        if (lansaNexCall != null) {
            lansaNexCall.cancel(null);
        }
    }
}
