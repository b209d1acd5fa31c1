/*
 * Parses a reauthentication reply according to requestType. Type 10 only reads entry 3; type 15
 * takes an optional message from entry 5 and clears the user's reauthentication flag; other types
 * parse nothing.
 */
package app.message;

import java.util.Vector;

import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;

public final class ReauthenticationReply extends TypedResponse {
    public final int requestType;
    /** Type 15's message text (field 5), when the reply carries one. */
    public String message;

    public ReauthenticationReply(String str, int i) {
        super(str);
        this.requestType = i;
    }

    @Override
    public final void parseBody(Vector vector) {
        switch (this.requestType) {
            case 10:
                // value is read but not kept
                ((String) vector.elementAt(3)).toString();
                break;
            case 15:
                // The size checks make entries 4 and 5 optional for type 15.
                if (vector.size() > 4) {
                    ((String) vector.elementAt(4)).toString();
                }
                if (vector.size() > 5) {
                    this.message = ((String) vector.elementAt(5)).toString();
                }
                // %S upper-cases the user name inside the preference key, so each user has a
                // separate flag. The flag is cleared even when the reply carries no message.
                AppHelper.putPrefBoolean(String.format("reauthentication_needed_for_%S", SessionState.userName), false);
                break;
        }
    }
}
