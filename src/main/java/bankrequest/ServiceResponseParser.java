package bankrequest;

/**
 * Written from its caller (app.task.ActionRunnable, service code 22 of a pushed message): a bank
 * reply whose own layout the tree does not tell, read as the family's default reply
 * (PlainReplyRequest, as app/codec/DerStreamHolder's reply kinds are).
 */
public class ServiceResponseParser extends PlainReplyRequest {
    public ServiceResponseParser(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }
}
