/*
 * Typed reply that keeps field 3 as text, so the reply needs at least four fields.
 */
package app.message;

import java.util.Vector;

public final class TextResponse extends TypedResponse {

    public String text;

    @Override
    public final void parseBody(Vector fields) {
        this.text = ((String) fields.elementAt(3)).toString();
    }

    public TextResponse(String respCode) {
        super(respCode);
    }
}
