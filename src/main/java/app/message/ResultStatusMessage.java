/*
 * A reply parsed in ParsableMessage mode 1, so parseList runs when usesNewFormat holds. type7 then
 * chooses what parseList does.
 */
package app.message;

import java.util.Vector;

public final class ResultStatusMessage extends ParsableMessage {
    public final int type7;

    public ResultStatusMessage(String responseCode, int subtype) {
        // type7 is set only after the ParsableMessage constructor returns. Any parseList call made
        // while that constructor runs therefore sees 0.
        super(responseCode, 1);
        this.type7 = subtype;
    }

    private void parseShortLegacy(Vector fields) {
    }

    private void parseLongLegacy(Vector fields) {
    }

    @Override
    public void parseList(Vector fields) {
        switch (type7) {
            case 0:
            case 1:
                break;

            case 2:
                // Subtypes 2 and 3 read field 2 only when the result code is "1". That read throws
                // if the field is missing or null. Subtypes 0 and 1 do nothing.
                if (resultCode.equals("1")) {
                    ((String) fields.elementAt(2)).getClass();
                    break;
                }
                break;

            case 3:
                if (resultCode.equals("1")) {
                    ((String) fields.elementAt(2)).getClass();
                }
                return;

            default:
                ((String) fields.elementAt(0)).getClass();
                this.resultCode = ((String) fields.elementAt(1)).toString();

                if (this.resultCode.equals("1")) {
                    this.success = true;
                } else {
                    this.success = false;
                }
        }
    }
}
