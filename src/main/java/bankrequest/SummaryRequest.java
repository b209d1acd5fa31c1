package bankrequest;

/** The bank's summary reply (code 71) app.codec.DerStreamHolder hands on, read as a PlainReplyRequest. */
public final class SummaryRequest extends PlainReplyRequest {
    public SummaryRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }
}
