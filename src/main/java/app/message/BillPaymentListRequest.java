/*
 * Builds a body listing bill payments. The base '#customerId' and '#' go through StringHelpers,
 * then each payment appends its ids, and the result is joined with '#'.
 */
package app.message;

import java.util.ArrayList;

import app.actions.StringHelpers;
import mobile.banking.session.BillPaymentReportInfo;

public final class BillPaymentListRequest extends BaseRequest2 {
    public ArrayList<BillPaymentReportInfo> payments;

    @Override
    public final String getBody() {
        String body = StringHelpers.appendTwoStrings(new StringBuilder(), super.getBody(), "#");
        // payments must be set before getBody runs, because its size is read here.
        for (int i = 0; i < this.payments.size(); i++) {
            StringBuilder builder = androidx.camera.core.impl.utils.a_2.t(body);
            // Each id is followed by '&', so bill 12 with payment 34 adds "12&34&".
            builder.append(this.payments.get(i).getBillId());
            builder.append('&');
            builder.append(this.payments.get(i).getPaymentId());
            builder.append('&');
            body = builder.toString();
        }
        return StringHelpers.joinStrings(body, "#");
    }
}
