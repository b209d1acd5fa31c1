/*
 * Suspension state for CardResultMapper.mapEmpty: it holds the mapper, the resumed result and a
 * step label, and on resumption re-enters mapEmpty with itself.
 */
package app.report.state;

import kotlin.coroutines.Continuation;

import app.mapper.CardResultMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamSkipContinuation extends ContinuationImpl {
    public Object result;
    public final CardResultMapper source;
    public int label;

    public StreamSkipContinuation(CardResultMapper cardResultMapper, Continuation continuation) {
        super(continuation);
        this.source = cardResultMapper;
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
