package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.ChequeItem;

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
                String[] fieldsIn = objStr.split("#", -1);
                ChequeItem cheque = new ChequeItem(0);
                cheque.setChequeNumber(fieldsIn[0]);
                cheque.setAmount(fieldsIn[1]);
                cheque.setAccountNumber(fieldsIn[2]);
                cheque.setIssueDate(fieldsIn[3]);
                cheque.setDueDate(fieldsIn[4]);
                cheque.setStatus(fieldsIn[5]);
                cheque.setBankName(fieldsIn[6]);
                cheque.setBranchName(fieldsIn[7]);
                cheque.setDescription(fieldsIn[8]);
                cheques.add(cheque);
            }
        }
    }

}
