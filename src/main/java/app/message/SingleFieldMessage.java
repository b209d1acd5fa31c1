/*
 * Keeps response field 3 as value. A reply with fewer than four fields makes elementAt throw.
 */
package app.message;

import java.util.Vector;

public final class SingleFieldMessage extends TypedResponse {
    public String value;

    public SingleFieldMessage(String responseCode) {
        super(responseCode);
    }

    @Override
    public void parseBody(Vector fields) {
        this.value = ((String) fields.elementAt(3)).toString();
    }
}
