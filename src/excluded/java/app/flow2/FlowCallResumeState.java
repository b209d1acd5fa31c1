/*
 * Holds one suspension of ProvisioningResponseMapper.mapError; on resume it stores the incoming
 * value in result and calls mapError again with null and this frame.
 */
package app.flow2;

import provisioning.ProvisioningResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCallResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProvisioningResponseMapper source;

    public FlowCallResumeState(ProvisioningResponseMapper source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the low bits are kept, so state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.source.mapError(null, this);
    }
}
