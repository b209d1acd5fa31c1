/*
 * Continuation frame for the suspending method D on a d_2 owner. Resuming it stores the value in
 * result, sets the sign bit of label, and calls D again with null and this frame.
 */
package app.continuation3;

import io.sentry.clientreport.d_2;

public final class ClientReportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClientReportContinuation(d_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final d_2 owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.D(null, this);
    }
}
