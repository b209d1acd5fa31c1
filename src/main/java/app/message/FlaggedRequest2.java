/*
 * Body is the base customer id, then targetCustomerId, userId, reference, the flag, extra, and a
 * trailing '##'.
 */
package app.message;

import mobile.banking.util.AppHelper;

public final class FlaggedRequest2 extends BaseRequest2 {
    public String targetCustomerId;
    public boolean flag;
    public String extra;
    public String reference;
    public String userId;

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getBody());
        sb.append("#");
        sb.append(this.targetCustomerId);
        sb.append("#");
        sb.append(this.userId);
        sb.append("#");
        sb.append(this.reference);
        sb.append("#");
        // true is sent as '2' and false as '1'; for example, flag true with extra X ends the body
        // in '#2#X##'.
        sb.append(this.flag ? "2" : "1");
        sb.append("#");
        sb.append(this.extra);
        sb.append("##");
        AppHelper.formatValue("");
        AppHelper.formatValue("");
        return sb.toString();
    }
}
