package bankrequest;

/** The bank's list reply (code 74) app.codec.DerStreamHolder hands on, read as a PlainReplyRequest. */
public final class ListRequest extends PlainReplyRequest {
    public ListRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }
}
