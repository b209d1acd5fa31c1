/*
 * Runs as a coroutine body that hands a finished result to a callback. It reads the
 * CydeRexDomainEntity held in resultState, passes it to onResult, and then resets the view model's
 * pendingEvent to null. invoke builds a fresh instance for the given continuation through create
 * and runs the body once straight away. The body never suspends.
 */
package alsavio.list.collect;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.notebook.CydeRexDomainEntity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.core.coroutines.CoroutineSingletons;

public final class AlsaVioResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State resultState;
    public final Function1 onResult;
    public final AlsaVioListViewModel viewModel;

    public AlsaVioResultCollector(State state, Function1 valueCallback, AlsaVioListViewModel alsaVioListViewModel, Continuation continuation) {
        super(2, continuation);
        this.resultState = state;
        this.onResult = valueCallback;
        this.viewModel = alsaVioListViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new AlsaVioResultCollector(this.resultState, this.onResult, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        AlsaVioResultCollector collector = (AlsaVioResultCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null state value skips both the callback and the reset, so pendingEvent keeps whatever
        // it held.
        CydeRexDomainEntity cydeRexDomainEntity = (CydeRexDomainEntity) this.resultState.getValue();
        if (cydeRexDomainEntity != null) {
            this.onResult.invoke(cydeRexDomainEntity);
            // The reset runs only after onResult returns; if the callback throws, pendingEvent
            // stays set.
            this.viewModel.pendingEvent.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
