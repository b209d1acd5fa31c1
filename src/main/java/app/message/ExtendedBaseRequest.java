/*
 * Extends the '#customerId' base body with userId and reference, passing '#null' to
 * appendTwoStrings. The optional fields are left for subclasses to append.
 */
package app.message;

import app.actions.StringHelpers;

public abstract class ExtendedBaseRequest extends BaseRequest2 {
    public String optionalOne;
    public String optionalTwo;
    public String reference;
    public String userId;

    @Override
    public String getBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getBody());
        sb.append("#");
        sb.append(this.userId);
        sb.append("#");
        return StringHelpers.appendTwoStrings(sb, this.reference, "#null");
    }
}
