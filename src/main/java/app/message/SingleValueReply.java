/*
 * Takes entry 3 of the body as value, so the body must have at least four entries.
 */
package app.message;

import java.util.Vector;

public final class SingleValueReply extends TypedResponse {
    public String value;

    public SingleValueReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.value = ((String) vector.elementAt(3)).toString();
    }
}
