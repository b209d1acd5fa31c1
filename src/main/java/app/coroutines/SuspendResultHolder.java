/*
 * Continuation for WebServiceCall.inquirePhysicalCardState: when the suspended call resumes, it
 * stores the outcome and re-enters that method with itself as the continuation.
 */
package app.coroutines;

import app.webservice.WebServiceCall;

public final class SuspendResultHolder extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final WebServiceCall owner;

    public SuspendResultHolder(WebServiceCall webServiceCall, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = webServiceCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit of the label to mark a resumed call
        this.state |= Integer.MIN_VALUE;
        // Whatever the owner returns is handed back as this step's outcome, including the
        // suspended marker if it suspends again.
        return this.owner.inquirePhysicalCardState(null, this);
    }
}
