package mobile.banking.activity;

import android.content.Intent;

import app.callback.SelectionListener;
import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;

/**
 * The report menu's choice sheets (ReportMainActivity): kind 0 is the charge sheet (its first row
 * the charge card reports, its second the internet package reports), kind 1 the transfer sheet (its
 * first row the deposit transfer reports, its second the card transfer reports, which the menu opens
 * only when some are stored, as its transfer item does).
 */
public final class SheetItemClickListener implements SelectionListener {
    public final ReportMainActivity activity;
    public final int kind;

    public SheetItemClickListener(ReportMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSourceSelected(Object item, Source source, ServiceType serviceType) {
        try {
            Intent intent;
            if (kind == 0) {
                intent = new Intent(activity, source == Source.Source1 ? ChargeCardReportListActivity.class : InternetChargeReportListActivity.class);
            } else {
                intent = source == Source.Source1 ? new Intent(activity, TaldeTroReportListActivity.class) : activity.getCardTransferReportIntent();
            }
            if (intent != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
