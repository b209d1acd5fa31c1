/*
 * Signed request under code 86$ whose body is #account#amount; a null account or amount is written
 * as the text null.
 */
package app.message;

public final class AmountRequest extends SignedRequest {

    public String account;
    public Long amount;

    @Override
    public final String getTypeCode() {
        return "86$";
    }

    @Override
    public final String getBody() {
        return "#" + this.account + "#" + this.amount;
    }
}
