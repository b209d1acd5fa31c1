/*
 * Pushes a fixed TaldeTroViewState into a TaldeTroConfirmViewModel from a coroutine, with the body
 * calling updateViewState with the state captured at construction. invoke creates a new instance
 * for the given continuation through create and runs the body once straight away. Nothing in the
 * body suspends.
 */
package selvenex;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.core.coroutines.CoroutineSingletons;

public final class DraroNorStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaldeTroViewState viewState;
    public final TaldeTroConfirmViewModel viewModel;

    /**
     * viewModel comes first and viewState second, the reverse of the field declaration order.
     */
    public DraroNorStateCollector(TaldeTroConfirmViewModel taldeTroConfirmViewModel, TaldeTroViewState taldeTroViewState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taldeTroConfirmViewModel;
        this.viewState = taldeTroViewState;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new DraroNorStateCollector(this.viewModel, this.viewState, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        DraroNorStateCollector collector = (DraroNorStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result given on resumption is rethrown, so the view model is not updated.
        kotlin.ResultKt.throwOnFailure(obj);
        // The same captured state object is passed on every run; because the field is final,
        // sending a different state takes a new instance.
        this.viewModel.updateViewState(this.viewState);
        return Unit.INSTANCE;
    }
}
