/*
 * Holds the digital-report repository and two LiveData fields, both starting empty. With no
 * methods here, their values are posted by code outside this class.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import dispatcher.DigitalReportRepository;

@StabilityInferred(parameters = 0)
public final class DigitalReportViewModel extends BaseViewModel {

    public final DigitalReportRepository reportRepository;

    public final MutableLiveData reportEvent;
    public final MutableLiveData errorEvent;

    public DigitalReportViewModel(Application application, DigitalReportRepository reportRepository) {

        super(application);

        this.reportRepository = reportRepository;

        reportEvent = new MutableLiveData<>();
        errorEvent = new MutableLiveData<>();
    }

}
