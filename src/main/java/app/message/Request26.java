/*
 * Builds a request with type code "26$". Its body is seven '#'-separated fields in the order code,
 * type5, number, branch, reference, details and memo. This is the same layout as DefaultRequest,
 * but the constructor sets no type.
 */
package app.message;

public final class Request26 extends SignedRequest {
    public String code;
    public String details;
    public String memo;
    public String type5;
    public String number;
    public String branch;
    public String reference;

    @Override
    public final String getTypeCode() {
        return "26$";
    }

    @Override
    public final String getBody() {
        // A null field is written as "null" by StringBuilder.append.
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.code);
        sb.append("#");
        sb.append(this.type5);
        sb.append("#");
        sb.append(this.number);
        sb.append("#");
        sb.append(this.branch);
        sb.append("#");
        sb.append(this.reference);
        sb.append("#");
        sb.append(this.details);
        sb.append("#");
        sb.append(this.memo);
        return sb.toString();
    }
}
