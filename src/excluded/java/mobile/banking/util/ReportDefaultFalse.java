package mobile.banking.util;

import alerts.AbstractReportRequest;

public final class ReportDefaultFalse extends AbstractReportRequest {
    @Override
    public final void setReport() {
        // The tracking code is set to the literal "false" before the base report is built. Because
        // the literal is never blank, this check always passes.
        if (!AppHelper.isBlank("false")) {
            this.transactionReport.trackingCode = "false";
        }
        super.setReport();
    }
}
