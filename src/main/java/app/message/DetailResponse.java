/*
 * Parses a detail reply by position: fields 2 and 3 fill firstField and secondField, and fields 4,
 * 5 and 6 fill the inherited reference, status and footer. The reply therefore needs at least
 * seven fields.
 */
package app.message;

import java.util.Vector;

public final class DetailResponse extends AbstractResponse {

    public String firstField;
    public String secondField;

    @Override
    public final void parseList(Vector fields) {
        this.firstField = ((String) fields.elementAt(2)).toString();
        this.secondField = ((String) fields.elementAt(3)).toString();
        this.reference = ((String) fields.elementAt(4)).toString();
        this.status = ((String) fields.elementAt(5)).toString();
        this.footer = ((String) fields.elementAt(6)).toString();
    }

    public DetailResponse(String respCode, int field) {
        super(respCode, field);
    }
}
