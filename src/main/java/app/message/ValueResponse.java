/*
 * Typed reply that casts field 3 to String and stores it as value, so that element must be a
 * String or null.
 */
package app.message;

import java.util.Vector;

public final class ValueResponse extends TypedResponse {

    public String value;

    @Override
    public final void parseBody(Vector fields) {
        this.value = (String) fields.elementAt(3);
    }

    public ValueResponse(String respCode) {
        super(respCode);
    }
}
