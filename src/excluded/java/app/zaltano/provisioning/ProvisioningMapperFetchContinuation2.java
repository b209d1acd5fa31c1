/*
 * Resume frame for ProvisioningResponseMapper.fetch. It holds the pause point and the value handed
 * back until fetch is entered again.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvisioningMapperFetchContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProvisioningResponseMapper this$0;

    public ProvisioningMapperFetchContinuation2(ProvisioningResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, so fetch continues from label instead of
        // running from the start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
