/*
 * Parses loan rows from index 3 into LoanItem entries. Each entry holds an id, number, title,
 * status and '@'-separated lists of installments and payments. The same item's card-limit fields
 * are filled from those values. getLimitations can then hand the list out as the
 * CardLimitationResponse limitations.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import app.banking.model.LoanItem;

public final class LoanListResponse extends TypedResponse implements models.CardLimitationResponse {
    public ArrayList loans;

    public LoanListResponse(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.loans = new ArrayList();
        for (int i = 3; i < vector.size(); i++) {
            String obj = ((String) vector.elementAt(i)).toString();
            if (obj.length() > 0 && obj.contains("#")) {
                String[] split = obj.split("#", -1);
                LoanItem loanItem = new LoanItem();
                loanItem.id = split[0];
                loanItem.number = split[1];
                String str = split[2];
                loanItem.title = split[3];
                String str2 = split[4];
                String str3 = split[5];
                loanItem.status = split[6];
                String str4 = split[7];
                String str5 = split[8];
                String str6 = SignedRequest.DELIMITER;
                // String.split never returns an empty array here. An empty field gives [""], and
                // "a@b" gives [a, b].
                loanItem.installments = str5.split("@");
                // Reading split[9] means a row needs at least ten parts; a shorter row throws
                // ArrayIndexOutOfBoundsException.
                loanItem.payments = split[9].split("@");
                // The same fields as the card limit row reads them (the limitation report's only reply).
                loanItem.cardNumber = loanItem.number;
                loanItem.currency = str;
                loanItem.amount = loanItem.title;
                loanItem.typeCode = loanItem.status;
                loanItem.transactionTypeCodes = loanItem.installments;
                loanItem.terminalTypeCodes = loanItem.payments;
                this.loans.add(loanItem);
            }
        }
    }

    /** The card limits of the reply (CardLimitationResponse). */
    @Override
    public ArrayList<Object> getLimitations() {
        // Returns the same list object rather than a copy. It is null before any successful parse,
        // and changes made by the caller show up in loans.
        return loans;
    }
}
