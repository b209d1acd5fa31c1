/*
 * Suspension state for CardResultMapper.mapError: it keeps the mapper, the resumed result and a
 * step label, and on resumption calls mapError again with itself.
 */
package app.city.state;

import kotlin.coroutines.Continuation;

import app.mapper.CardResultMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageCollectContinuation extends ContinuationImpl {
    public final CardResultMapper pager;
    public Object result;
    public int label;

    public PageCollectContinuation(CardResultMapper cardResultMapper, Continuation continuation) {
        super(continuation);
        this.pager = cardResultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the resumed call continues from the step saved in label.
        return this.pager.mapError(null, this);
    }
}
