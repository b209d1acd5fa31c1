/*
 * Builds a signed request whose type, wire code, body and primary flag are all chosen by one
 * integer action fixed at construction. The constructor sets the message type, and getTypeCode,
 * getBody and isPrimary each switch on the same action. Any action without its own case falls back
 * to SignedRequest. Only action 0 is forced primary, and its body also carries the stored
 * reauthentication flag for the current user.
 */
package app.message;

import mobile.banking.entity.EncryptedRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class ActionRequest extends SignedRequest {

    public final int action;

    // The stored transaction a report screen sends again (TransactionReportActivity, action 8):
    // its date, type and the send count it goes out with.
    public String transactionDate;
    public int transactionType;
    public String retryCount;

    public ActionRequest(int action) {
        super();
        this.action = action;
        // Every action except 8 sets type 63, including 0 and any value outside 1 to 8 through the
        // default. Action 8 leaves type as the superclass constructor set it and sets negative
        // instead.
        switch (action) {
            case 1:
                super.type = 63;
                break;
            case 2:
                super.type = 63;
                break;
            case 3:
                super.type = 63;
                break;
            case 4:
                super.type = 63;
                break;
            case 5:
                super.type = 63;
                break;
            case 6:
                super.type = 63;
                break;
            case 7:
                super.type = 63;
                break;
            case 8:
                super.negative = true;
                int recType = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).recType;
                break;
            default:
                super.type = 63;
                break;
        }
    }

    @Override
    public String getTypeCode() {
        // Actions 0 to 7 each map to a fixed code; for example, action 2 gives 22$. Action 8 and
        // any other value take SignedRequest's code.
        switch (this.action) {
            case 0:
                return "39$";
            case 1:
                return "79$";
            case 2:
                return "22$";
            case 3:
                return "91$";
            case 4:
                return "73$";
            case 5:
                return "59$";
            case 6:
                return "114$";
            default:
                switch (this.action) {
                    case 7:
                        return "19$";
                    default:
                        return super.getTypeCode();
                }
        }
    }

    @Override
    public String getBody() {
        // Actions 4 and 6 send just '#', action 8 sends an empty body, and action 5 joins the
        // default in using SignedRequest's body.
        switch (this.action) {
            case 0:
                // %S upper-cases the user name, so user1 reads the key
                // reauthentication_needed_for_USER1. A true flag gives the body null#1, and false
                // gives null#0.
                boolean reauthNeeded = AppHelper.getPrefBoolean(String.format("reauthentication_needed_for_%S", SessionState.userName));
                return "null#" + (reauthNeeded ? "1" : "0");
            case 4:
            case 6:
                return "#";
            case 5:
            default:
                return super.getBody();
            case 8:
                return "";
        }
    }

    @Override
    public boolean isPrimary() {
        switch (this.action) {
            case 0:
                return true;
            default:
                return super.isPrimary();
        }
    }
}
