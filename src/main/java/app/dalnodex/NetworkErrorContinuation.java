/*
 * Kotlin coroutine continuation for ResponseStateMapper.networkError: on resumption it keeps the
 * resumed value in result and calls networkError again with itself, so the mapper can continue
 * from the label it stored.
 */
package app.dalnodex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class NetworkErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseStateMapper mapper;

    public NetworkErrorContinuation(ResponseStateMapper responseStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = responseStateMapper;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.networkError(this);
    }
}
