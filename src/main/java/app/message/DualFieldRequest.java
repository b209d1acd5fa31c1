/*
 * Type '105$' request whose body is '#userId#reference'. It replaces the base body, so customerId
 * is not included.
 */
package app.message;

public final class DualFieldRequest extends BaseRequest2 {
    public String reference;
    public String userId;

    @Override
    public final String getTypeCode() {
        return "105$";
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.userId);
        sb.append("#");
        sb.append(this.reference);
        return sb.toString();
    }
}
