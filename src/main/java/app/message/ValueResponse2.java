/*
 * When the result code is "1", element 2 is stored as text; otherwise text stays null.
 */
package app.message;

import java.util.Vector;

public final class ValueResponse2 extends ParsableMessage {
    public String text;

    public ValueResponse2(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        if (this.resultCode.equals("1")) {
            this.text = ((String) vector.elementAt(2)).toString();
        }
    }
}
