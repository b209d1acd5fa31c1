/*
 * Parses successful cheque book replies into ChequeBookInfo entries. Each element from index 3
 * that contains '#' is read by position. The row gives an id, the issuer bank code, a direction,
 * the cheque number, amount, due date, payee and description.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.ChequeBookInfo;

public final class ChequeBookListResponse extends TypedResponse {
    public ArrayList chequeBooks;

    public ChequeBookListResponse(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.chequeBooks = new ArrayList();
        for (int i = 3; i < vector.size(); i++) {
            String obj = ((String) vector.elementAt(i)).toString();
            if (obj.contains("#")) {
                String[] split = obj.split("#", -1);
                ChequeBookInfo chequeBookInfo = new ChequeBookInfo(0);
                // Integer.valueOf throws NumberFormatException on a non-numeric id or type.
                // Nothing here catches it, so one bad row ends the whole parse.
                chequeBookInfo.setChequeId(Integer.valueOf(split[0]));
                chequeBookInfo.setIssuerBankCode(split[1]);
                int intValue = Integer.valueOf(split[2]);
                // Maps the direction code: 0 gives All, 2 gives Daryafti, and 1 or any other value
                // gives Pardakhti. Example: 5 maps to Pardakhti.
                chequeBookInfo.setType(intValue != 0 ? intValue != 1 ? intValue != 2 ? PaymentDirection.Pardakhti : PaymentDirection.Daryafti : PaymentDirection.Pardakhti : PaymentDirection.All);
                chequeBookInfo.setChequeNumber(split[3]);
                chequeBookInfo.setAmount(split[4]);
                chequeBookInfo.setDueDate(split[5]);
                chequeBookInfo.setPayTo(split[6]);
                chequeBookInfo.setDescription(split[7]);
                this.chequeBooks.add(chequeBookInfo);
            }
        }
    }
}
