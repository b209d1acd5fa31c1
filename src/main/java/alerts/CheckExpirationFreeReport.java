/*
 * Sends a FooterRequest that carries reportCode through the PendingTransaction flow. Both
 * checkExpiration and checkSessionNull answer false, and reportCode is written only after the base
 * setMessage has run.
 */
package alerts;

import app.message.FooterRequest;
import app.message.SignedRequest;

public final class CheckExpirationFreeReport extends PendingTransaction {

    public String reportCode;

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final SignedRequest getMessage() {
        return new FooterRequest();
    }

    @Override
    public final void setMessage() {
        super.setMessage();
        ((FooterRequest) this.transactionMessage).details = this.reportCode;
    }
}
