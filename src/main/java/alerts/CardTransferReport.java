/*
 * Sends a transfer-style request through the ModeBasedRequest flow. getMessage makes an empty
 * DualFieldRequest of type 63, and setMessage first lets the base fill it and then adds the two
 * fields held by this class.
 */
package alerts;

import app.message.DualFieldRequest;
import app.message.SignedRequest;

public final class CardTransferReport extends ModeBasedRequest {
    public String sourceCard;

    public String description;

    @Override
    public final SignedRequest getMessage() {
        DualFieldRequest dualFieldRequest = new DualFieldRequest();
        dualFieldRequest.type = 63;
        return dualFieldRequest;
    }

    @Override
    public final void setMessage() {
        super.setMessage();
        DualFieldRequest dualFieldRequest = (DualFieldRequest) this.transactionMessage;
        dualFieldRequest.reference = this.description;
        // The source card goes into the userId field and the description into reference.
        dualFieldRequest.userId = this.sourceCard;
    }
}
