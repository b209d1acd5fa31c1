/*
 * Holds the resume state of a suspended changeUsername call on a WebServiceCaller, so that call
 * can be re-entered with this object.
 */
package app.data.delegate;

import rest.caller.WebServiceCaller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendK extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebServiceCaller this$0;

    public DelegatingSuspendK(WebServiceCaller obj, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and sets its sign bit, e.g. 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeUsername(null, null, this);
    }
}
