/*
 * Resumption object for Repository.collect: invokeSuspend saves the resumed value in result, ORs
 * the sign bit into label, and re-enters collect with a null first argument and this continuation.
 */
package app.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Repository this$0;

    public RepositoryContinuation(Repository this$0, Continuation continuation) {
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
