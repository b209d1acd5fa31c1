/*
 * Builds a request with type code "10$" and type 63. The body starts with whatever
 * BaseRequest2.getBody returns. Nine '#'-separated fields follow: type4, account, branch,
 * reference, details, memo, alertType, channel2 and status. extraList goes last through
 * StringHelpers.appendTwoStrings.
 */
package app.message;

import app.actions.StringHelpers;

public class ExtendedRequest2 extends BaseRequest2 {
    public String alertType;
    public String channel2;
    public String details;
    public String extraList;
    public String memo;
    public String account;
    public String branch;
    public String reference;
    public String status;
    public String type4;

    public ExtendedRequest2() {
        this.type = 63;
    }

    @Override
    public String getTypeCode() {
        return "10$";
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder();
        // The base body comes first, so any fields BaseRequest2 writes stand before type4.
        sb.append(super.getBody());
        sb.append("#");
        sb.append(this.type4);
        sb.append("#");
        sb.append(this.account);
        sb.append("#");
        sb.append(this.branch);
        sb.append("#");
        sb.append(this.reference);
        sb.append("#");
        sb.append(this.details);
        sb.append("#");
        sb.append(this.memo);
        sb.append("#");
        sb.append(this.alertType);
        sb.append("#");
        sb.append(this.channel2);
        sb.append("#");
        sb.append(this.status);
        // This '#' after status is written before appendTwoStrings adds the extraList text.
        sb.append("#");
        // A null extraList is passed as it is to appendTwoStrings.
        String str = this.extraList;
        return StringHelpers.appendTwoStrings(sb, str, "#");
    }
}
