/*
 * Fixes the report type to DigitalChequeIssueModelReport and passes the application and the
 * ReportService unchanged to the base constructor, in that order.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport;
import mobile.banking.rest.service.ReportService;

/**
 * Report view model for issued digital cheques; all behaviour comes from BelnotixBaseReportViewModel.
 */
@StabilityInferred(parameters = 0)
public final class DigitalChequeIssueReportViewModel extends BelnotixBaseReportViewModel<DigitalChequeIssueModelReport> {

    public DigitalChequeIssueReportViewModel(Application application, ReportService reportService) {

        super(application, reportService);
    }
}
