/*
 * Suspension state for CardResultMapper.mapEmpty: it holds the mapper, the resumed result and a
 * step label, and on resumption re-enters mapEmpty with itself.
 */
package app.city.state;

import kotlin.coroutines.Continuation;

import app.mapper.CardResultMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageFetchContinuation extends ContinuationImpl {
    public final CardResultMapper pager;
    public Object result;
    public int label;

    public PageFetchContinuation(CardResultMapper cardResultMapper, Continuation continuation) {
        super(continuation);
        this.pager = cardResultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Its return value may be the suspension marker if mapEmpty pauses again.
        return this.pager.mapEmpty(this);
    }
}
