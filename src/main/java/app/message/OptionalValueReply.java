/*
 * Keeps entry 3 as value when the body has more than three entries; a shorter body leaves value
 * unset.
 */
package app.message;

import java.util.Vector;

public final class OptionalValueReply extends TypedResponse {
    public String value;

    public OptionalValueReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        if (vector.size() > 3) {
            this.value = ((String) vector.elementAt(3)).toString();
        }
    }
}
