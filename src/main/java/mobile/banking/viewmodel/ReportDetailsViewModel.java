/*
 * Holds a DigitalReportRepository, received through a parameter named coroutineDispatchers, and a
 * reportData holder for one DigitalTransferReport. Nothing in this class loads or posts a report.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import dispatcher.DigitalReportRepository;

@StabilityInferred(parameters = 0)
public final class ReportDetailsViewModel extends BaseViewModel {
    public final DigitalReportRepository repository;
    public final MutableLiveData<app.transfer.DigitalTransferReport> reportData;

    public ReportDetailsViewModel(Application application, DigitalReportRepository coroutineDispatchers) {
        super(application);
        this.repository = coroutineDispatchers;
        this.reportData = new MutableLiveData<>();
    }
}
