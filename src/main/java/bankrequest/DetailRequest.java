package bankrequest;

/** The bank's detail reply (codes 69 and 105) app.codec.DerStreamHolder hands on, read as a PlainReplyRequest. */
public final class DetailRequest extends PlainReplyRequest {
    public DetailRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }
}
