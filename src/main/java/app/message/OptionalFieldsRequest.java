/*
 * Request of message type 49 that appends accountNumber and count to the base body, followed by
 * two optional fields that are sent empty when they are null or empty.
 */
package app.message;

import mobile.banking.util.AppHelper;

public final class OptionalFieldsRequest extends BaseRequest2 {
    public String accountNumber;
    public int count;
    public String optionalOne;
    public String optionalTwo;

    public OptionalFieldsRequest() {
        this.type = 49;
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getBody());
        sb.append("#");
        sb.append(this.accountNumber);
        sb.append("#");
        sb.append(this.count);
        sb.append("#");
        // A missing optional value still keeps its '#' separator, so the field count stays fixed;
        // for example, customer C, account A and count 3 give '#C#A#3##'.
        sb.append(AppHelper.isNotNullOrEmpty(this.optionalOne) ? this.optionalOne : "");
        sb.append("#");
        sb.append(AppHelper.isNotNullOrEmpty(this.optionalTwo) ? this.optionalTwo : "");
        return sb.toString();
    }
}
