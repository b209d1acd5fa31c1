package alerts;

import app.message.SignedRequest;

/**
 * The message MultiTypeTransaction sends: its kind and the fields the kind sets. The four kinds'
 * type codes and body layouts stand nowhere in the tree, so it keeps SignedRequest's defaults for
 * them.
 */
public class MultiTypeMessage extends SignedRequest {

    public final int kind;

    public String first;
    public String second;
    public String extra;
    public String extra3;
    public String cardNumber;
    public String fromDate;
    public String toDate;

    public MultiTypeMessage(int kind) {
        this.kind = kind;
    }
}
