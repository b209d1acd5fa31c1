/*
 * Binds the shared report view model to BelnotixChequeGiveBackReport rows. All behaviour comes
 * from BelnotixBaseReportViewModel, which receives the Application and ReportService unchanged.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import mobile.banking.rest.service.ReportService;
import belnotix.report.BelnotixChequeGiveBackReport;

@StabilityInferred(parameters = 0)
public final class BelnotixGivebackReportViewModel extends BelnotixBaseReportViewModel<BelnotixChequeGiveBackReport> {
    public BelnotixGivebackReportViewModel(Application application,ReportService reportService) {
        super(application,reportService);
    }
}
