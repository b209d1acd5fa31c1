/*
 * Reads the result code from element 0 and the reply text from element 1. A result of "1" marks
 * success, and confirmed is set when element 2, trimmed, is "1". Any other result copies element 1
 * into message and sets success to false.
 */
package app.message;

import java.util.Vector;

public final class SessionResponse extends SplitRequestBase {
    public boolean confirmed;
    public String message;
    public String reply;

    public SessionResponse(String str) {
        super(str);
    }

    @Override
    public final void parseResponse(Vector vector) {
        String obj = ((String) vector.elementAt(0)).toString();
        this.resultCode = obj;
        // Element 1 is read for every result, so it must exist even on failure, where the same
        // text also becomes message.
        this.reply = ((String) vector.elementAt(1)).toString();
        if (obj.equals("1")) {
            this.success = true;
            // trim() lets " 1 " count as confirmed, and the null check keeps a missing third
            // element from throwing.
            if (vector.size() > 2 && vector.elementAt(2) != null && ((String) vector.elementAt(2)).trim().equals("1")) {
                this.confirmed = true;
                return;
            }
            return;
        }
        if (vector.size() > 1) {
            this.message = ((String) vector.elementAt(1)).toString();
        }
        this.success = false;
    }
}
