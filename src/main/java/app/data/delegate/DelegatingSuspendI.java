/*
 * Holds the resume state of a suspended changePassword call on a WebServiceCaller, so that call
 * can be re-entered with this object.
 */
package app.data.delegate;

import rest.caller.WebServiceCaller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendI extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebServiceCaller this$0;

    public DelegatingSuspendI(WebServiceCaller obj, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes label negative but keeps its low bits, e.g. 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changePassword(null, null, this);
    }
}
