/*
 * Suspension state for ResponseMapper.mapEmpty: it holds the mapper, the resumed result and a step
 * label, and on resumption re-enters mapEmpty with itself.
 */
package app.cards2;

import app.cache2.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpstreamContinuation extends ContinuationImpl {
    public Object result;
    public final ResponseMapper upstream;
    public int label;

    public UpstreamContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.upstream = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.upstream.mapEmpty(this);
    }
}
