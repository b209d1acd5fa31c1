/*
 * ActionRequest subclass that keeps the action-based type set by its constructor but overrides the
 * code with 108$ and builds its own account body.
 */
package app.message;

import app.actions.StringHelpers;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;

public final class ReauthRequest extends ActionRequest {

    public String account;

    @Override
    public final String getTypeCode() {
        return "108$";
    }

    @Override
    public final String getBody() {
        // Reads the same upper-cased per-user preference key as ActionRequest's action 0. It then
        // passes '#', the account, '#' and 1 or 0 to joinFourStrings in that order.
        boolean reauthNeeded = AppHelper.getPrefBoolean(String.format("reauthentication_needed_for_%S", SessionState.userName));
        return StringHelpers.joinFourStrings("#", this.account, "#", reauthNeeded ? "1" : "0");
    }

    public ReauthRequest(int action) {
        super(action);
    }
}
