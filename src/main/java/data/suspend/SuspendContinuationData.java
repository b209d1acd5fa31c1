package data.suspend;

import rest.caller.WebServiceCaller;

/**
 * Continuation of {@link WebServiceCaller#getCydeRexList}.
 */
public final class SuspendContinuationData extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final WebServiceCaller owner;

    public SuspendContinuationData(WebServiceCaller owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Resumes getCydeRexList, which reads its step and result from this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCydeRexList(this);
    }
}
