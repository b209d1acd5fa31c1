package bankrequest;

/** The bank's inquiry reply (code 129) app.codec.DerStreamHolder hands on, read as a PlainReplyRequest. */
public final class InquiryRequest extends PlainReplyRequest {
    public InquiryRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }
}
