/*
 * Lets ResponseMapper.mapProvisioning pause and continue: invokeSuspend records the resumed value,
 * flags the step counter and calls mapProvisioning again, passing this frame as its continuation.
 */
package app.card.edit;

import app.cache2.ResponseMapper;
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.FinalizationReactivationSuccess;
import kotlin.coroutines.Continuation;
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable state frame for mapProvisioning; request and response keep the Zaltano provisioning
 * data alive between suspension points.
 */
public final class ProvisionZaltanoCardContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    /**
     * Despite its name, this field holds an
     * EditSourceCardViewState.FinalizationReactivationSuccess, not a request type.
     */
    public FinalizationReactivationSuccess request;
    public ZaltanoProvisioningResponseDomainEntity response;
    public Object result;
    public int label;

    public ProvisionZaltanoCardContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Called with null as the first argument; the result, including any suspension marker, is
        // returned unchanged to the resumer.
        return this.outer.mapProvisioning(null, this);
    }
}
