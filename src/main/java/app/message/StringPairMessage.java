/*
 * Keeps response fields 3 and 4 as primaryValue and secondaryValue. With fewer than five fields,
 * elementAt throws ArrayIndexOutOfBoundsException.
 */
package app.message;

import java.util.Vector;

public final class StringPairMessage extends TypedResponse {
    public String primaryValue;
    public String secondaryValue;

    public StringPairMessage(String responseCode) {
        super(responseCode);
    }

    @Override
    public void parseBody(Vector fields) {
        primaryValue = ((String) fields.elementAt(3)).toString();
        secondaryValue = ((String) fields.elementAt(4)).toString();
    }
}
