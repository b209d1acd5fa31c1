/*
 * Parses a bill payment report into BillPaymentReportInfo items when the result code is
 * non-numeric or below 100. Any other code leaves the list empty.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.util.AppUtils;

public final class BillPaymentReportReply extends TypedResponse {
    public ArrayList<BillPaymentReportInfo> payments;

    public BillPaymentReportReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        // The list is created before the check, so callers get an empty list rather than null.
        this.payments = new ArrayList<>();
        if (!AppUtils.isNumeric(this.resultCode) || Integer.parseInt(this.resultCode) < 100) {
            // The loop starts at entry 3 and stops at the first entry without '&'. elementAt is
            // not size-checked, so the vector must contain such an entry.
            for (int i = 3; ((String) vector.elementAt(i)).toString().contains(String.valueOf('&')); i++) {
                BillPaymentReportInfo billPaymentReportInfo = new BillPaymentReportInfo();
                // Each entry splits into result, bill id, payment id, reference number and
                // sequence number, in that order.
                String[] fields = ((String) vector.elementAt(i)).toString().split(String.valueOf('&'), -1);
                billPaymentReportInfo.setResult(fields[0]);
                billPaymentReportInfo.setBillId(fields[1]);
                billPaymentReportInfo.setPaymentId(fields[2]);
                billPaymentReportInfo.setReferenceNumber(fields[3]);
                billPaymentReportInfo.setSeqNumber(fields[4]);
                this.payments.add(billPaymentReportInfo);
            }
        }
    }
}
