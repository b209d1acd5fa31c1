/*
 * Signed request under code 41$ whose body puts two fixed 1 fields between kind and amount, for
 * example #acc#code#kind#1#1#amount#reference#extra.
 */
package app.message;

public final class RegistrationRequest extends SignedRequest {

    public String account;
    public String code;
    public String kind;
    public String amount;
    public String reference;
    public String extra;

    @Override
    public final String getTypeCode() {
        return "41$";
    }

    @Override
    public final String getBody() {
        return "#" + this.account + "#" + this.code + "#"
                + this.kind + "#1#1#" + this.amount + "#"
                + this.reference + "#" + this.extra;
    }
}
