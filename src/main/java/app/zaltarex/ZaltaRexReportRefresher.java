/*
 * Acts as a no-argument callback that calls refreshReport on the captured
 * ZaltaRexReportListViewModel and returns Unit.
 */
package app.zaltarex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel;

public final class ZaltaRexReportRefresher implements Function0 {
    /**
     * Stored but has no effect on behaviour, since kind 0 and every other value both call
     * refreshReport once per invoke.
     */
    public final int kind;
    public final ZaltaRexReportListViewModel model;

    public ZaltaRexReportRefresher(final ZaltaRexReportListViewModel model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Every kind refreshes the report.
        switch (kind) {
            case 0:
                model.refreshReport();
                break;
            default:
                model.refreshReport();
                break;
        }
        return Unit.INSTANCE;
    }
}
