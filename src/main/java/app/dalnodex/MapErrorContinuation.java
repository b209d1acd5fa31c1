/*
 * Kotlin coroutine continuation for ResponseStateMapper.mapError: on resumption it keeps the
 * resumed value in result and re-enters mapError with a null first argument and itself, letting
 * the mapper continue from its label.
 */
package app.dalnodex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MapErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseStateMapper mapper;

    public MapErrorContinuation(ResponseStateMapper responseStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = responseStateMapper;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.mapError(null, this);
    }
}
