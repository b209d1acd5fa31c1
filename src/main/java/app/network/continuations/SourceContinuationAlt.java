/*
 * Suspension state for ResponseMapper.networkError: it keeps the mapper, the resumed result and a
 * step label, and on resumption calls networkError again with itself.
 */
package app.network.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache2.ResponseMapper;

public final class SourceContinuationAlt extends ContinuationImpl {
    public Object result;
    public final ResponseMapper source;
    public int label;

    public SourceContinuationAlt(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.source = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved first so the re-entered method can read what the awaited call produced.
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.networkError(this);
    }
}
