/*
 * Suspension state for CardResultMapper.networkError: it keeps the mapper, the resumed result and
 * a step label, and on resumption calls networkError again with itself.
 */
package app.report.state;

import kotlin.coroutines.Continuation;

import app.mapper.CardResultMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamTakeContinuation extends ContinuationImpl {
    public Object result;
    public final CardResultMapper source;
    public int label;

    public StreamTakeContinuation(CardResultMapper cardResultMapper, Continuation continuation) {
        super(continuation);
        this.source = cardResultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved first so networkError can read the value the awaited call produced.
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.networkError(this);
    }
}
