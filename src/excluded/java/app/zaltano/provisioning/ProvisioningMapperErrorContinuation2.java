/*
 * Resume frame for ProvisioningResponseMapper.handleError. On resume it stores the delivered value
 * and passes itself back into handleError.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvisioningMapperErrorContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProvisioningResponseMapper this$0;

    public ProvisioningMapperErrorContinuation2(ProvisioningResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit tells handleError it is resuming; the remaining bits of label still
        // select the step to run next.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
