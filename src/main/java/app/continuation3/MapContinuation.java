/*
 * Continuation frame for TransferRepository.login. Besides result and label it has map and entry
 * slots, which this class does not touch. On resume it stores the value, sets label's sign bit,
 * and calls login again with null for both regular arguments and this frame.
 */
package app.continuation3;

import java.util.Map;

import login.request.LoginRequestDomainEntity;

import app.transfer2.TransferRepository;

public final class MapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MapContinuation(TransferRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Map map;
    public LoginRequestDomainEntity entry;
    public Object result;
    public int label;
    public final TransferRepository owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, null, this);
    }
}
