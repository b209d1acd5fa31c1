package bankrequest;

/** The bank's status reply (code 159) app.codec.DerStreamHolder hands on, read as a PlainReplyRequest. */
public final class StatusRequest extends PlainReplyRequest {
    public StatusRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }
}
