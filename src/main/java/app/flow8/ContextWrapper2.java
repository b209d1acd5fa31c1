/*
 * CoroutineContext that stores a Throwable next to a wrapped context and delegates fold, get,
 * minusKey and plus to that wrapped context. Element lookups therefore behave like the wrapped
 * context. plus and minusKey return the wrapped context's own results, so the derived contexts no
 * longer carry the stored Throwable.
 */
package app.flow8;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

public final class ContextWrapper2 implements CoroutineContext {

    public final CoroutineContext context;

    public final Throwable exception;

    public ContextWrapper2(CoroutineContext collectContext, Throwable th) {
        this.context = collectContext;
        this.exception = th;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final Element get(Key key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }
}
