/*
 * Resumption frame for ResponseMapper.mapEmpty. On resume it saves the result and re-enters
 * mapEmpty with itself.
 */
package app.deposit.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache2.ResponseMapper;

public final class ResultContinuation extends ContinuationImpl {

    public final ResponseMapper owner;
    public Object result;
    public int label;

    public ResultContinuation(ResponseMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return owner.mapEmpty(this);
    }

}
