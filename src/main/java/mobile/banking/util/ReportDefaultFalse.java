package mobile.banking.util;

import alerts.AbstractReportRequest;

public final class ReportDefaultFalse extends AbstractReportRequest {
    @Override
    public final void setReport() {
        // The amount text is set to the literal "false" before the base report is built. Because
        // the literal is never blank, this check always passes.
        if (!AppHelper.isBlank("false")) {
            this.transactionReport.amountText = "false";
        }
        super.setReport();
    }
}
