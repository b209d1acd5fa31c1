/*
 * Suspension state for CardResultMapper.mapError: it holds the mapper, the resumed result and a
 * step label, and on resumption re-enters mapError with itself.
 */
package app.report.state;

import kotlin.coroutines.Continuation;

import app.mapper.CardResultMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamMergeContinuation extends ContinuationImpl {
    public Object result;
    public final CardResultMapper source;
    public int label;

    public StreamMergeContinuation(CardResultMapper cardResultMapper, Continuation continuation) {
        super(continuation);
        this.source = cardResultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; mapError resumes from the step recorded in label.
        return this.source.mapError(null, this);
    }
}
