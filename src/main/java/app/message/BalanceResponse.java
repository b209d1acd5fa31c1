/*
 * Reads the balance text from element 3 of a successful reply; TypedResponse calls parseBody only
 * when element 2 is "1".
 */
package app.message;

import java.util.Vector;

public final class BalanceResponse extends TypedResponse {
    public String balance;

    public BalanceResponse(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.balance = ((String) vector.elementAt(3)).toString();
    }
}
