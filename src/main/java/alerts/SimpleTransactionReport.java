/*
 * Sends a ShortRequest of type 63 through the ModeBasedRequest flow, setting its account to
 * accountNumber after the base has filled the message.
 */
package alerts;

import app.message.ShortRequest;
import app.message.SignedRequest;

public final class SimpleTransactionReport extends ModeBasedRequest {
    public String accountNumber;

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        ShortRequest shortRequest = new ShortRequest();
        shortRequest.type = 63;
        return shortRequest;
    }

    @Override
    public final void setMessage() {
        super.setMessage();
        ((ShortRequest) this.transactionMessage).account = this.accountNumber;
    }
}
