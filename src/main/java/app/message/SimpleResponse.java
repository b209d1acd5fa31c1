/*
 * Typed reply that stores field 3 as value; a reply shorter than four fields throws
 * ArrayIndexOutOfBoundsException.
 */
package app.message;

import java.util.Vector;

public final class SimpleResponse extends app.message.TypedResponse {

    public String value;

    @Override
    public final void parseBody(Vector fields) {
        this.value = ((String) fields.elementAt(3)).toString();
    }

    public SimpleResponse(String respCode) {
        super(respCode);
    }
}
