/*
 * Signed request of type 63 under code 40$ whose body carries the user's stored reauthentication
 * flag, a verified flag and a fixed set of string fields. getBody and isPrimary are final, so
 * every subclass sends this same body and is always primary.
 */
package app.message;

import app.dialog2.ProgressDialog;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DialogHelper;

public class BaseFlaggedRequest extends SignedRequest {

    public boolean verified;
    public String code;
    public String kind;
    public String amount;
    public String reference;
    public String account;
    public String extra1;
    public String extra2;

    public BaseFlaggedRequest() {
        super();
        super.type = 63;
    }

    @Override
    public String getTypeCode() {
        return "40$";
    }

    @Override
    public final String getBody() {
        boolean reauthNeeded = AppHelper.getPrefBoolean(String.format("reauthentication_needed_for_%S", SessionState.userName));
        // Fields go out in a fixed positional order:
        // null#code#reauth#kind#amount#reference#12.8.1#account#extra1#extra2#verified. Booleans
        // are written as 1 or 0, and null fields as the text null.
        StringBuilder body = new StringBuilder().append("null#").append(this.code).append("#")
                .append(reauthNeeded ? "1" : "0").append("#").append(this.kind).append("#")
                .append(this.amount).append("#").append(this.reference).append("#12.8.1#");
        ProgressDialog dialog = DialogHelper.currentDialog;
        return body.append(this.account).append("#").append(this.extra1)
                .append("#").append(this.extra2)
                .append("#").append(this.verified ? "1" : "0").toString();
    }

    @Override
    public final boolean isPrimary() {
        return true;
    }
}
