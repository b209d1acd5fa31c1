/*
 * Keeps the state needed to resume the owner's suspending mapEmpty; invokeSuspend saves the value
 * it was resumed with and calls mapEmpty again with this object.
 */
package app.flow4;

import app.zaltano.provisioning.ResponseMapper;

import kotlin.coroutines.Continuation;

public final class FlowEmitSafeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper owner;

    public FlowEmitSafeContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.owner.mapEmpty(this);
    }
}
