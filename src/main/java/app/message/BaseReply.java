/*
 * Base for replies whose body carries the account number, bank code, branch code and token at
 * entries 3 to 6.
 */
package app.message;

import java.util.Vector;

public abstract class BaseReply extends TypedResponse {
    public String accountNumber;
    public String bankCode;
    public String branchCode;
    public String token;

    public BaseReply(String str) {
        super(str);
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    /**
     * The reply text is stored in branchCode, so setReplyText and the parse of entry 5 overwrite
     * each other; whichever runs last wins.
     */
    @Override
    public final String getReplyText() {
        return this.branchCode;
    }

    @Override
    public final void setToken(String str) {
        this.token = str;
    }

    @Override
    public final void setReplyText(String str) {
        this.branchCode = str;
    }

    @Override
    public void parseBody(Vector vector) {
        // If the vector is short, parsing stops at the first missing entry, and the fields read
        // before it keep their values.
        try {
            this.accountNumber = ((String) vector.elementAt(3)).toString();
            this.bankCode = ((String) vector.elementAt(4)).toString();
            this.branchCode = ((String) vector.elementAt(5)).toString();
            this.token = ((String) vector.elementAt(6)).toString();
        } catch (Exception e2) {
            e2.getMessage();
        }
    }
}
