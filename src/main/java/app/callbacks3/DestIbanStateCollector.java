/*
 * Coroutine body that, each time it runs, reads a Compose State once and reacts only when that
 * value is a non-null BelneLixDomainEntity: it passes the entity to onResult and then sets the
 * view model's selectedIbanState back to null. invoke builds a fresh instance through create with
 * the same state, callback and view model and runs invokeSuspend directly; nothing in it suspends.
 */
package app.callbacks3;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.notebook.BelneLixDomainEntity;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Hands a selected destination IBAN to the callback, then clears the selection in the view model.
public final class DestIbanStateCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final State $state;
    public final DestIbanListViewModel $viewModel;
    public final Function1 $onResult;

    /**
     * Parameter order (state, onResult, viewModel) differs from field order; create passes them in
     * this same order.
     */
    public DestIbanStateCollector(final State state, final Function1 onResult, final DestIbanListViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.$onResult = onResult;
        this.$state = state;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new DestIbanStateCollector(this.$state, this.$onResult, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DestIbanStateCollector destIbanStateCollector = (DestIbanStateCollector)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        destIbanStateCollector.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        // A value of another type throws ClassCastException here; null passes the cast.
        final BelneLixDomainEntity belneLixDomainEntity = (BelneLixDomainEntity)this.$state.getValue();
        // With nothing selected neither the callback nor the reset runs.
        if (belneLixDomainEntity != null) {
            this.$onResult.invoke((Object)belneLixDomainEntity);
            // Cleared after the callback so the next run, which reads the state again, does not
            // hand the same entity over twice.
            this.$viewModel.selectedIbanState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
