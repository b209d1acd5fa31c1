/*
 * Suspension state for ResponseMapper.mapEmpty: it holds the mapper, the resumed result and a step
 * label, and on resumption re-enters mapEmpty with itself.
 */
package app.network.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache2.ResponseMapper;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public final ResponseMapper source;
    public int label;

    public SourceContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.source = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The value returned may be the suspension marker if mapEmpty pauses again.
        return this.source.mapEmpty(this);
    }
}
