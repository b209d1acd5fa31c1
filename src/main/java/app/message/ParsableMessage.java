/*
 * Base for replies parsed from a Vector of string fields. Field 1 is the result code, and success
 * is true only when it equals "1". In mode 0 the fields go to parseFlagged on success and to
 * parseUnflagged otherwise. In any other mode they go to parseList or parseDefault according to
 * usesNewFormat, whatever success is. The four hooks do nothing here.
 */
package app.message;

import java.util.Vector;

import mobile.banking.util.AppUtils;

public abstract class ParsableMessage extends SplitRequestBase {
    public final int mode;

    /** The text field after a reply's details or items (DetailResponse field 6, ItemListResponse the one before the last). */
    public String footer;

    public void parseList(Vector response) {
    }

    public void parseUnflagged(Vector response) {
    }

    public void parseFlagged(Vector response) {
    }

    public void parseDefault(Vector response) {

    }


    public Boolean usesNewFormat() {
        // True when AppUtils.isNumeric rejects the code or the code is below 100. "1" and "abc"
        // give true; "100" gives false.
        return (!AppUtils.isNumeric(resultCode) || Integer.parseInt(resultCode) < 100) ? true : false;
    }


    public ParsableMessage(String responseCode, int strategy) {
        super();
        // mode is assigned before parse runs, so any normalize, getFieldCount or parseResponse
        // call made during parse already sees it.
        this.mode = strategy;
        parse(responseCode);
    }

    @Override
    public final String normalize(String arg) {
        switch (mode) {
            case 0:
                // Both branches strip one leading '$': "$12" becomes "12" and "$$a" becomes "$a".
                return arg.startsWith("$") ? arg.substring(1) : arg;

            default:
                return arg.startsWith("$") ? arg.substring(1) : arg;
        }
    }

    @Override
    public final int getFieldCount() {
        switch (mode) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public void parseResponse(Vector fields) {
        switch (mode) {
            case 0:
                ((String) fields.elementAt(0)).getClass();
                this.resultCode = ((String) fields.elementAt(1)).toString();

                if (this.resultCode.equals("1")) {
                    this.success = true;
                } else {
                    this.success = false;
                }

                if (this.success) {
                    this.parseFlagged(fields);
                } else {
                    this.parseUnflagged(fields);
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

                if (this.usesNewFormat()) {
                    this.parseList(fields);
                } else {
                    this.parseDefault(fields);
                }
        }
    }


}
