/*
 * A mode-0 request whose message is an ElevenCodeRequest and whose report text joins the payload's
 * customerId with the step's ordinal.
 */
package alerts;

import mobile.banking.enums.ChequeRegisterStep;

import app.message.ElevenCodeRequest;
import app.message.ExtendedRequest2;
import app.message.SignedRequest;

public class EnumTypedRequest extends ModeBasedRequest {

    public final ChequeRegisterStep requestType;

    public EnumTypedRequest(ChequeRegisterStep requestType, ExtendedRequest2 payload) {
        super(payload);
        this.requestType = requestType;
    }

    @Override
    public final SignedRequest getMessage() {
        return new ElevenCodeRequest();
    }

    @Override
    public final void setReport() {
        try {
            // For customerId "C1" and a step at ordinal 2 this gives "C1#2". A null payload or
            // step is swallowed here, and super.setReport still runs.
            transactionReport.amountText = ((ExtendedRequest2)payload).customerId + "#"
                    + requestType.ordinal();
        } catch (Exception e) {
            e.getMessage();
        }

        super.setReport();
    }
}
