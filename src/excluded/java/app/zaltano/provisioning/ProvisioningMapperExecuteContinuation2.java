/*
 * Resume frame for ProvisioningResponseMapper.execute. It keeps the pause step in label and the
 * value delivered on resume in result.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvisioningMapperExecuteContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProvisioningResponseMapper this$0;

    public ProvisioningMapperExecuteContinuation2(ProvisioningResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags this call as a resume, so execute carries on from label rather than
        // restarting its work.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
