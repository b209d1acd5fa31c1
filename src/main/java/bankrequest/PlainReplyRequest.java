package bankrequest;

import app.bankrequest.SimpleBankRequest;
import app.message.SimpleResponse;
import app.message.SplitRequestBase;

/**
 * A bank reply whose own layout the tree does not tell, read as the family's default reply (ResponseHandler's
 * default kind): a SimpleResponse whose value is the text shown on success; a failure shows the result code as
 * every SimpleBankRequest does. The second number is the request variant SimpleBankRequest takes.
 */
public class PlainReplyRequest extends SimpleBankRequest {
    public PlainReplyRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }

    @Override
    public SplitRequestBase createResponse(byte[] payload) {
        return new SimpleResponse(new String(payload));
    }

    @Override
    public String getAlternateMessage() {
        return ((SimpleResponse) this.response).value;
    }
}
