/*
 * Parses successful cheque replies into ChequeInfo entries. Each element from index 3 that
 * contains '#' gives ten text fields, stored without any conversion. Elements without '#' are
 * skipped, and a row with fewer than ten parts throws ArrayIndexOutOfBoundsException.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.ChequeInfo;

public final class ChequeListResponse2 extends TypedResponse {
    public ArrayList cheques;

    public ChequeListResponse2(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.cheques = new ArrayList();
        for (int i = 3; i < vector.size(); i++) {
            String obj = ((String) vector.elementAt(i)).toString();
            if (obj.contains("#")) {
                // The limit -1 keeps an empty trailing description, so a row ending in '#' still
                // has ten parts.
                String[] split = obj.split("#", -1);
                ChequeInfo chequeInfo = new ChequeInfo();
                chequeInfo.setChequeNumber(split[0]);
                chequeInfo.setAmount(split[1]);
                chequeInfo.setDueDate(split[2]);
                chequeInfo.setAccountNumber(split[3]);
                chequeInfo.setStatus(split[4]);
                chequeInfo.setBankCode(split[5]);
                chequeInfo.setSerial(split[6]);
                chequeInfo.setBranchCode(split[7]);
                chequeInfo.setIssueDate(split[8]);
                chequeInfo.setDescription(split[9]);
                this.cheques.add(chequeInfo);
            }
        }
    }
}
