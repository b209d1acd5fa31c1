/*
 * Reads the branch code, bank code and message from elements 3, 4 and 5, in that order. A reply
 * with fewer than six elements throws ArrayIndexOutOfBoundsException.
 */
package app.message;

import java.util.Vector;

public final class BankCodeResponse extends MessageBaseResponse {
    public String bankCode;
    public String branchCode;

    public BankCodeResponse(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.branchCode = ((String) vector.elementAt(3)).toString();
        this.bankCode = ((String) vector.elementAt(4)).toString();
        this.message = ((String) vector.elementAt(5)).toString();
    }
}
