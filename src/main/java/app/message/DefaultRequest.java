/*
 * Builds a request with type code "4$" and type 63. Its body is seven fields, each preceded by
 * '#': code, type2, number, branch, reference, details and memo. PrefixedRequest extends it,
 * keeping this body and changing only the type code.
 */
package app.message;

public class DefaultRequest extends SignedRequest {
    public String code;
    public String details;
    public String memo;
    public String type2;
    public String number;
    public String branch;
    public String reference;

    public DefaultRequest() {
        this.type = 63;
    }

    @Override
    public String getTypeCode() {
        return "4$";
    }

    @Override
    public final String getBody() {
        // StringBuilder appends a null field as the text "null", so an unset field is sent as
        // those four characters.
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.code);
        sb.append("#");
        sb.append(this.type2);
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
