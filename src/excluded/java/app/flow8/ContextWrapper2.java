package app.flow8;

import app.core.context.CollectContext;

import app.core.context.ContextElement;

import app.core.context.ContextKey;

import kotlin.jvm.functions.Function2;

/**
 * Every lookup and combination is delegated to the wrapped context. The stored exception takes no
 * part in any of them.
 */
public final class ContextWrapper2 implements CollectContext {

    public final CollectContext context;

    public final Throwable exception;

    public ContextWrapper2(CollectContext collectContext, Throwable th) {
        this.context = collectContext;
        this.exception = th;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override
    public final CollectContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CollectContext plus(CollectContext context) {
        // The inner result is returned, so this wrapper and its exception are absent from the
        // combined context.
        return this.context.plus(context);
    }
}
