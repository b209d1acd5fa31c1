/*
 * Reads the result code from entry 1 and sets success only for "1". A successful reply also fills
 * the account number, bank code and branch code from entries 2, 3 and 5.
 */
package app.message;

import java.util.Vector;

public abstract class ResultReplyBase extends ParsableMessage {
    public String accountNumber;
    public String bankCode;
    public String branchCode;

    public ResultReplyBase(String str, int i) {
        super(str, i);
    }

    @Override
    public void parseList(Vector vector) {
        try {
            String code = ((String) vector.elementAt(1)).toString();
            this.resultCode = code;
            if (code.equals("1")) {
                this.success = true;
                this.accountNumber = ((String) vector.elementAt(2)).toString();
                this.bankCode = ((String) vector.elementAt(3)).toString();
                // Entry 4 is skipped. If the vector is short, the fields read so far keep their
                // values.
                this.branchCode = ((String) vector.elementAt(5)).toString();
            } else {
                this.success = false;
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }
}
