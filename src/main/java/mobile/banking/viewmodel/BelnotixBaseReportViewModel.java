/*
 * Abstract base for report view models that holds one ReportService and four separate
 * ResultLiveData streams for data, filter, sort and load state, all created in the constructor.
 * Its submit is final and always throws NotImplementedError, so no report subclass can use the
 * submit path; subclasses work through the service and the state streams instead.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NotImplementedError;
import livedata.ResultLiveData;
import mobile.banking.rest.service.ReportService;

@StabilityInferred(parameters = 0)
public abstract class BelnotixBaseReportViewModel<Model> extends BelnotixViewModel {
    public final ReportService reportService;
    public final ResultLiveData dataState;
    public final ResultLiveData filterState;
    public final ResultLiveData sortState;
    public final ResultLiveData loadState;

    public BelnotixBaseReportViewModel(Application application, ReportService reportService) {
        super(application);
        this.reportService = reportService;
        this.dataState = new ResultLiveData();
        this.filterState = new ResultLiveData();
        this.sortState = new ResultLiveData();
        this.loadState = new ResultLiveData();
    }

    @Override
    public final void submit() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
