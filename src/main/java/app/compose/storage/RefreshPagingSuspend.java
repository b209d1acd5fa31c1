/*
 * A coroutine body that refreshes a paged list when a Boolean state is true at the moment it runs,
 * and does nothing when the state is false.
 */
package app.compose.storage;

import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshPagingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LazyPagingItems items;
    public final State<Boolean> state;

    public RefreshPagingSuspend(LazyPagingItems items, State<Boolean> state, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshPagingSuspend(items, state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a copy tied to the given continuation and runs its body at once. Unit is
        // returned because the body never suspends.
        RefreshPagingSuspend invocation =
                (RefreshPagingSuspend) create((CoroutineScope) value, (Continuation<Object>) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // The state is read once per run, so a later change takes effect only when the body runs
        // again. A null value throws on unboxing.
        if (state.getValue()) {
            items.refresh();
        }
        return Unit.INSTANCE;
    }

}
