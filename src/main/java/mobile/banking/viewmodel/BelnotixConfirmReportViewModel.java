/*
 * Binds the shared report view model to PichakChequeConfirmReport rows. All behaviour comes from
 * BelnotixBaseReportViewModel, with the Application and ReportService passed straight through.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport;
import mobile.banking.rest.service.ReportService;

@StabilityInferred(parameters = 0)
public final class BelnotixConfirmReportViewModel extends BelnotixBaseReportViewModel<PichakChequeConfirmReport> {
    public BelnotixConfirmReportViewModel(Application application, ReportService reportService) {
        super(application, reportService);
    }
}
