/*
 * Keeps entry 2 as value only when the result code is "1"; any other code leaves value unset.
 */
package app.message;

import java.util.Vector;

public final class ConditionalReply extends ParsableMessage {
    public String value;

    public ConditionalReply(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        if (this.resultCode.equals("1")) {
            this.value = ((String) vector.elementAt(2)).toString();
        }
    }
}
