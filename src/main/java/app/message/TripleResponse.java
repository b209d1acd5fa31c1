/*
 * Reads reference, status and detail from elements 2, 3 and 4 without checking the result code; a
 * reply with fewer than five elements throws.
 */
package app.message;

import java.util.Vector;

public final class TripleResponse extends AbstractResponse {
    public String detail;

    public TripleResponse(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        this.reference = ((String) vector.elementAt(2)).toString();
        this.status = ((String) vector.elementAt(3)).toString();
        this.detail = ((String) vector.elementAt(4)).toString();
    }
}
