/*
 * Keeps entry 3 as value only when the result code equals "1"; any other code leaves value unset.
 */
package app.message;

import java.util.Vector;

public final class ConditionalValueReply extends TypedResponse {
    public String value;

    public ConditionalValueReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        if (this.resultCode.equals("1")) {
            this.value = ((String) vector.elementAt(3)).toString();
        }
    }
}
