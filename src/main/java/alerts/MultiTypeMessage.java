package alerts;

import app.message.SignedRequest;

/**
 * The message MultiTypeTransaction sends: its kind and the fields the kind sets. The kinds' type
 * codes and body layouts stand nowhere in the tree, so the others keep SignedRequest's defaults.
 * Kind 1, the cheque book request, is a request of type 63 whose reply app.codec.DerStreamHolder
 * hands to the cheque book register (144, CardResponseHandler 20): code "81$" (the replies' codes
 * stand 63 above the request's, as the cheque list's "10$" at 73), body "#deposit#pages#branch".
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
        if (kind == 1)
            this.type = 63;
    }

    @Override
    public String getTypeCode() {
        return kind == 1 ? "81$" : super.getTypeCode();
    }

    @Override
    public String getBody() {
        return kind == 1 ? "#" + first + "#" + second + "#" + extra : super.getBody();
    }
}
