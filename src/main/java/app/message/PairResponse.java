/*
 * Typed reply whose fields 3 and 4 become first and second, so the reply needs at least five
 * fields.
 */
package app.message;

import java.util.Vector;

public final class PairResponse extends TypedResponse {

    public String first;
    public String second;

    @Override
    public final void parseBody(Vector fields) {
        this.first = ((String) fields.elementAt(3)).toString();
        this.second = ((String) fields.elementAt(4)).toString();
    }

    public PairResponse(String respCode) {
        super(respCode);
    }
}
