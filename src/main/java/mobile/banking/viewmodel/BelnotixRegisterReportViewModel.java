package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import mobile.banking.rest.service.ReportService;
import belnotix.report.BelnotixChequeRegisterReport;

/**
 * ViewModel for displaying Belnotix register report.
 */
@StabilityInferred(parameters = 0)
public final class BelnotixRegisterReportViewModel
        extends BelnotixBaseReportViewModel<BelnotixChequeRegisterReport> {

    // Constructor
    public BelnotixRegisterReportViewModel(Application app, ReportService service) {
        // The report type is fixed as BelnotixChequeRegisterReport. All loading is left to
        // BelnotixBaseReportViewModel.
        super(app, service);
    }
}
