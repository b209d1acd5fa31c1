package app.flow2;

import provisioning.ProvisioningResponseMapper;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

/**
 * Resume frame for ProvisioningResponseMapper.mapEmpty, holding the resumed result.
 */
public final class FlowEmitResumeState extends Continuation2 {
    public Object result;
    public int state;
    public final ProvisioningResponseMapper source;

    public FlowEmitResumeState(ProvisioningResponseMapper source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags re-entry so mapEmpty continues from its saved step.
        this.state |= Integer.MIN_VALUE;
        return this.source.mapEmpty(this);
    }
}
