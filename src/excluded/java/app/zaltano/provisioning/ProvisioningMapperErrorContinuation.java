/*
 * Resume frame for ProvisioningResponseMapper.handleError. It records the pause point and the
 * value handed back, then calls handleError again with itself to continue.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvisioningMapperErrorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProvisioningResponseMapper this$0;

    public ProvisioningMapperErrorContinuation(ProvisioningResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit has to be set before re-entry so the call is treated as a resume, not a new
        // invocation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
