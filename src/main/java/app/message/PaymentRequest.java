/*
 * Signed request under code 28$ that sends eight values in declaration order, each after a '#'.
 */
package app.message;

import mobile.banking.enums.PaymentDirection;

public final class PaymentRequest extends SignedRequest {

    public int code;
    public String account;
    public PaymentDirection kind;
    public String amount;
    public String reference;
    public String extra1;
    public String extra2;
    public String extra3;

    @Override
    public final String getTypeCode() {
        return "28$";
    }

    @Override
    public final String getBody() {
        // code is written in decimal and kind through its toString, so a null kind or null string
        // field appears as the text null.
        return "#" + code + "#" + account + "#"
                + kind + "#" + amount + "#"
                + reference + "#" + extra1 + "#"
                + extra2 + "#" + extra3;
    }
}
