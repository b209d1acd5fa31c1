package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.cheque2.ReportAccessUseCase;
import livedata.ResultLiveData;

@StabilityInferred(parameters = 0)
public final class MainReportViewModel extends BaseViewModel {
    public final ReportAccessUseCase repository;
    /**
     * This holds the screen state; the repository is kept for callers to use.
     */
    public final ResultLiveData state;

    public MainReportViewModel(Application application, ReportAccessUseCase reportAccessUseCase) {
        super(application);
        this.repository = reportAccessUseCase;
        state = new ResultLiveData();
    }

    /** The customer's stored digital transfer report count (the report menu's digital source). */
    public int getReportCount(String customerNumber) {
        return repository.getReportCount(customerNumber);
    }

    /** The reports the report menu observes (ReportMainActivity's clear-all button): the screen state. */
    public ResultLiveData getReports() {
        return state;
    }

    /** Loads all the customer's stored reports into the state (the report menu's clear-all button shows while there are some). */
    public void loadReports(String customerNumber) {
        state.postValue(repository.getReports(customerNumber));
    }
}
