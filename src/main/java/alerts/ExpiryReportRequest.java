/*
 * Sends a PinRequest through the MultiModeRequest flow with the expiration and null-session checks
 * both answering false.
 */
package alerts;

import app.message.PinRequest;
import app.message.SignedRequest;

public final class ExpiryReportRequest extends MultiModeRequest {

    public String pin;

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
        return new PinRequest();
    }

    @Override
    public final void setMessage() {
        super.setMessage();
        PinRequest pinRequest = (PinRequest) this.transactionMessage;
        // The base fills the message first. Fields then map across names: name to token, amount to
        // cardNumber, date to pin, reference to amount and pin to pin3.
        pinRequest.token = this.name;
        pinRequest.cardNumber = this.amount;
        pinRequest.pin = this.date;
        pinRequest.amount = this.reference;
        pinRequest.pin3 = this.pin;
    }
}
