/*
 * Suspend block that reads a Boolean State once and, when it is true, runs the callback and then
 * dismisses the view model's error. It never suspends, because invokeSuspend runs straight through
 * and returns Unit. create builds a fresh instance carrying the same callback, view model and
 * state, and invoke runs that instance at once.
 */
package satchel.filter;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the callback and dismisses the error when the observed flag is set.
 */
public final class ConditionalFilterEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Function0 callback;

    public final SatchelFilterSharedViewModel viewModel;

    /**
     * Must hold a Boolean: a null value throws NullPointerException on unboxing, and any other
     * type throws ClassCastException.
     */
    public final State state;

    public ConditionalFilterEffect(Function0 callback, SatchelFilterSharedViewModel viewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SatchelFilterSharedViewModel model = this.viewModel;
        State flag = this.state;
        return new ConditionalFilterEffect(this.callback, model, flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is made for each run, so each run is bound to its own completion rather
        // than reusing this one.
        ConditionalFilterEffect effect = (ConditionalFilterEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the state is read or the callback
        // runs.
        kotlin.ResultKt.throwOnFailure(result);
        if ((Boolean) this.state.getValue()) {
            // The callback runs before dismissError, so it still sees the view model with its
            // error in place.
            this.callback.invoke();
            this.viewModel.dismissError();
        }

        return Unit.INSTANCE;
    }
}
