package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.ChargeInfo;

public final class ChequeListMessage extends ParsableMessage {
    public ArrayList cheques;

    public ChequeListMessage(String s, int i) {
        super(s, i);
    }

    @Override
    public void parseList(Vector response) {
        cheques = new ArrayList();
        // One cheque per field from index 3; fields without '#' are skipped.
        for (int i = 3; i < response.size(); i = i + 1) {
            String objStr = ((String) response.elementAt(i)).toString();

            if (objStr != null && objStr.contains("#")) {
                // The -1 limit keeps trailing empty fields, so there must be at least 8 '#'
                // separators or the read fails.
                // The list goes to the charge report screen (CardResponseHandler case 14), whose
                // adapter reads ChargeInfo; the record has the charge list's layout
                // (TransactionListResponse, case 16: the same nine parts, amount second).
                String[] fieldsIn = objStr.split("#", -1);
                ChargeInfo cheque = new ChargeInfo(0);
                cheque.setSourceNumber(fieldsIn[0]);
                cheque.setAmount(fieldsIn[1]);
                cheque.setCode(fieldsIn[2]);
                cheque.setReferenceNumber(fieldsIn[3]);
                cheque.setSequenceNumber(fieldsIn[4]);
                cheque.setPurchaseDate(fieldsIn[5]);
                cheque.setOperator(fieldsIn[6]);
                cheque.setKind(fieldsIn[7]);
                cheque.setMobileNumber(fieldsIn[8]);
                cheques.add(cheque);
            }
        }
    }

}
