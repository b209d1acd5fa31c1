/*
 * Resumption frame for ResponseMapper.networkError. On resume it saves the result and calls
 * networkError again with itself.
 */
package app.deposit.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache2.ResponseMapper;

public final class SecondResultContinuation extends ContinuationImpl {

    public final ResponseMapper owner;
    public Object result;
    public int label;

    public SecondResultContinuation(ResponseMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and leaves the low bits, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return owner.networkError(this);
    }

}
