package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import mobile.banking.rest.service.ReportService;
import belnotix.report.BelnotixChequeTransferReport;

/**
 * The report type is fixed as BelnotixChequeTransferReport. All loading is left to
 * BelnotixBaseReportViewModel.
 */
@StabilityInferred(parameters = 0)
public final class BelnotixTransferReportViewModel
        extends BelnotixBaseReportViewModel<BelnotixChequeTransferReport> {

    // Constructor
    public BelnotixTransferReportViewModel(Application app, ReportService service) {
        super(app, service);
    }
}
