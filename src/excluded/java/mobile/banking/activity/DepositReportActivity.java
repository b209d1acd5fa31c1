/*
 * Displays one stored transfer report as label and value rows. onCreate looks up the record whose
 * id arrives in the "report_id" extra. addElements then fills a layout from that record and ends
 * with the decoded note. addElements reads transactionReport without a null check, so it relies on
 * a record having been loaded.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.entity.TaldeTroReport;
import app.report3.ReportManagerProvider;
import mobile.banking.message.decoder.BankingResponseMessageDecoder;
import mobile.banking.util.UniqueID;
import mobile.banking.util.AppUtils;

public abstract class DepositReportActivity extends AbstractReportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // get() is checked first so that a missing key is not read as getInt's default of 0
            // and looked up as a real id.
            if (bundle.get("report_id") != null) {
                transactionReport = getReportWithRecordId(bundle.getInt("report_id"));
                // When no record has that id, the error path runs and transactionReport stays
                // null.
                if (transactionReport==null)
                    showErrorForNullReport();
            }
        }
    }

    @Override
    protected void addElements(LinearLayout layout) {

        AppUtils.addRowDefault(layout,
                getResources().getString(R.string.report_Id),
                UniqueID.INSTANCE.getUDIDAfterLastDash(transactionReport.getTransactionId()));

        // Rows specific to the subclass go between the id row and the date, time and state rows.
        setTransactionElements(layout);

        AppUtils.addRowDefault(layout,
                getResources().getString(R.string.report_Date),
                transactionReport.getDate());

        AppUtils.addRowDefault(layout,
                getResources().getString(R.string.report_Time),
                transactionReport.getTime());

        AppUtils.addRowDefault(layout,
                getResources().getString(R.string.report_State2),
                getState( transactionReport.getState() ));

        // Only types "54" and "55" are cast to TaldeTroReport to show a pending state;
        // other types skip this row.
        if (transactionReport.getType() != null &&
                (transactionReport.getType().equals(String.valueOf(55)) ||
                        transactionReport.getType().equals(String.valueOf(54)))) {

            // The cast holds because getReportWithRecordId returns a TaldeTroReport, unless a
            // subclass loads some other type.
            TaldeTroReport transferReport = (TaldeTroReport) transactionReport;

            if (transferReport.isPolInWaitingState()) {
                AppUtils.addRowDefault(layout,
                        getResources().getString(R.string.report_LastState),
                        getPolStatus(transferReport.getPolStatus()));
            }
        }

        addNote(layout);
    }

    protected void addNote(LinearLayout layout){

        // The stored note passes through the response decoder before display, and subclasses can
        // override addNote to change this row.
        String note = BankingResponseMessageDecoder.decode(transactionReport.getNote());

        AppUtils.addRowDefault(layout,
                getResources().getString(R.string.report_Message),
                note);
    }

    protected TaldeTroReport getReportWithRecordId(int recordID) {
        return (TaldeTroReport) ReportManagerProvider.getInstance().transferRecord.findFirst(recordID, TaldeTroReport.class);
    }
}
