/*
 * Resumption object for DataSource.collect: invokeSuspend keeps the resumed value in result, ORs
 * Integer.MIN_VALUE into label, and calls collect again with a null first argument and this
 * continuation.
 */
package app.stream;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import source.DataSource;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource this$0;

    public CollectContinuation(DataSource this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
