/*
 * Builds a request with type code "80$" and the body #code#name#amount#date.
 */
package app.message;

public final class FourFieldRequest extends SignedRequest {
    public String code;
    public String date;
    public String name;
    public String amount;

    @Override
    public final String getTypeCode() {
        return "80$";
    }

    @Override
    public final String getBody() {
        // The fields go out in a different order from their declaration: name before amount, and
        // date last.
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.code);
        sb.append("#");
        sb.append(this.name);
        sb.append("#");
        sb.append(this.amount);
        sb.append("#");
        sb.append(this.date);
        return sb.toString();
    }
}
