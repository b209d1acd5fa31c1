/*
 * Type '103$' request whose body lists customerId, userId and reference, each after '#', with '#0'
 * passed to appendTwoStrings.
 */
package app.message;

import app.actions.StringHelpers;

public final class ReferenceRequest2 extends AbstractSignedRequest {
    public String customerId;
    public String reference;
    public String userId;

    @Override
    public final String getTypeCode() {
        return "103$";
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.customerId);
        sb.append("#");
        sb.append(this.userId);
        sb.append("#");
        return StringHelpers.appendTwoStrings(sb, this.reference, "#0");
    }
}
