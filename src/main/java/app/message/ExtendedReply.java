/*
 * Reply whose body starts with value and extra at entries 3 and 4, which moves the BaseReply
 * fields to entries 5 to 8.
 */
package app.message;

import java.util.Vector;

public final class ExtendedReply extends BaseReply {
    public String extra;
    public String value;

    public ExtendedReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        // If the vector is short, parsing stops at the first missing entry; fields read before it
        // keep their values and later ones stay unset. branchCode, read from entry 7, is also the
        // reply text.
        try {
            this.value = ((String) vector.elementAt(3)).toString();
            this.extra = ((String) vector.elementAt(4)).toString();
            this.accountNumber = ((String) vector.elementAt(5)).toString();
            this.bankCode = ((String) vector.elementAt(6)).toString();
            this.branchCode = ((String) vector.elementAt(7)).toString();
            this.token = ((String) vector.elementAt(8)).toString();
        } catch (Exception e2) {
            e2.getMessage();
        }
    }
}
