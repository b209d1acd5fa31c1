/*
 * Predicate over card transfer reports: invoke returns true only when the given report is non-null
 * and its reportId equals the selectedId of the target criteria, which it reads as a
 * reportfilter.ReportGroup.
 */
package mobile.banking.activity;

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity;

public final class CardTransferMatchFilter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Declared as ReportCriteria but cast to ReportGroup in invoke, so it must be a ReportGroup
     * instance or invoke throws ClassCastException.
     */
    public final reportfilter.ReportCriteria target;

    public CardTransferMatchFilter(reportfilter.ReportCriteria reportGroup, int kind) {
        this.kind = kind;
        this.target = reportGroup;
    }

    @Override
    public final Object invoke(Object domain) {
        CardTransferReportDomainEntity report = (CardTransferReportDomainEntity) domain;
        if (report != null) {
            String reportId = report.reportId;
            if (reportId != null && reportId.equals(((reportfilter.ReportGroup) this.target).selectedId)) {
                return true;
            }
        }
        return false;
    }
}
