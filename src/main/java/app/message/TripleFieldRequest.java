/*
 * Type '2$' request whose body is '#customerId#userId#reference'; for example, C, U and R give
 * '#C#U#R'.
 */
package app.message;

public final class TripleFieldRequest extends SignedRequest {
    public String customerId;
    public String reference;
    public String userId;

    @Override
    public final String getTypeCode() {
        return "2$";
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.customerId);
        sb.append("#");
        sb.append(this.userId);
        sb.append("#");
        sb.append(this.reference);
        return sb.toString();
    }
}
