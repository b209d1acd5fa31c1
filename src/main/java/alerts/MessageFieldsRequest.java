/*
 * Uses the no-argument ModeBasedRequest constructor, so it always runs in mode 1: it shows no
 * progress dialog, and a failed connection posts "" to payload. Its message is a ReferenceRequest2
 * of type 63 carrying three strings that the caller sets.
 */
package alerts;

import app.message.ReferenceRequest2;
import app.message.SignedRequest;

public final class MessageFieldsRequest extends ModeBasedRequest {
    public String primaryValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        ReferenceRequest2 message = new ReferenceRequest2();
        message.type = 63;
        return message;
    }

    @Override
    public final void setMessage() {
        // The base step runs first, and the three strings are written onto the message afterwards.
        super.setMessage();
        ReferenceRequest2 message = (ReferenceRequest2) transactionMessage;
        message.customerId = primaryValue;
        message.userId = secondValue;
        message.reference = thirdValue;
    }

    /** Where InternetCardViewModel.loadCards wants the cards of this request posted, and the prefix of their cache key. */
    public androidx.lifecycle.MutableLiveData resultLiveData;
    public String cachePrefix;
}
