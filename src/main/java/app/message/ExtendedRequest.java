/*
 * Signed request that replaces the header and footer with empty strings and builds its whole
 * payload in getBody, using '$' as the separator rather than '#'.
 */
package app.message;

import app.actions.StringHelpers;
import app.dialog2.ProgressDialog;
import mobile.banking.util.DialogHelper;

public final class ExtendedRequest extends SignedRequest {

    public String code;
    public String account;
    public String kind;
    public String amount;
    public String reference;
    public String extra;
    public String extra2;
    public String extra3;

    @Override
    public final String buildHeader() {
        return "";
    }

    @Override
    public final String buildFooter() {
        return "";
    }

    @Override
    public final String getBody() {
        // The order is positional: session, code, getVersionTag(), account, kind, amount,
        // reference, extra, the fixed 12.8.1 and extra2. Then extra3 and '$' are handed to
        // StringHelpers.appendTwoStrings. Null fields appear as the text null.
        StringBuilder result = new StringBuilder().append(session).append('$');
        result.append(code).append('$');
        result.append(SignedRequest.getVersionTag()).append('$');
        result.append(account).append('$');
        result.append(kind).append('$');
        result.append(amount).append('$');
        result.append(reference).append('$');
        result.append(extra).append('$');
        result.append("12.8.1").append('$');
        ProgressDialog dialog = DialogHelper.currentDialog;
        result.append(extra2).append('$');
        return StringHelpers.appendTwoStrings(result, extra3, "$");
    }
}
