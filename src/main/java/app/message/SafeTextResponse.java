/*
 * Works like TextResponse, but any failure while reading field 3 is caught, so a short reply
 * leaves value as it was instead of throwing.
 */
package app.message;

import java.util.Vector;

public final class SafeTextResponse extends TypedResponse {

    public String value;

    @Override
    public final void parseBody(Vector fields) {
        try {
            this.value = ((String) fields.elementAt(3)).toString();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public SafeTextResponse(String respCode) {
        super(respCode);
    }
}
