/*
 * Parses an installment reply: field 3 is a summary, and every later field containing '#' becomes
 * a SepahInstallmentInfo.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;
import mobile.banking.model.SepahInstallmentInfo;

public final class InstallmentResponse extends TypedResponse {

    public String summary;
    public ArrayList installments;

    @Override
    public final void parseBody(Vector fields) {
        this.installments = new ArrayList();
        this.summary = (String) fields.elementAt(3);

        // The scan runs to the end of the Vector and skips fields without '#' rather than stopping
        // at the first one.
        for (int i = 4; i < fields.size(); i++) {
            String rawRecord = ((String) fields.elementAt(i)).toString();
            if (rawRecord.contains("#")) {
                String[] parts = rawRecord.split("#", -1);
                SepahInstallmentInfo installment = new SepahInstallmentInfo();
                // Parts 0, 3 and 6 go through Integer.valueOf, so an empty or non-numeric value
                // there throws NumberFormatException and ends the whole parse. Each record needs
                // at least seven parts.
                installment.installmentNumber = Integer.valueOf(parts[0]);
                installment.dueDate = parts[1];
                installment.paymentDate = parts[2];
                installment.installmentCount = Integer.valueOf(parts[3]);
                installment.trackingCode = parts[4];
                installment.description = parts[5];
                installment.statusCode = Integer.valueOf(parts[6]);
                this.installments.add(installment);
            }
        }
    }

    public InstallmentResponse(String respCode) {
        super(respCode);
    }
}
