/*
 * A coroutine body that asks the EvvaDorViewModel to load suggestions when enabled is true and
 * does nothing otherwise. invoke builds a fresh copy through create, bound to the given
 * continuation. It runs that copy's body at once with Unit and returns Unit. The body never
 * suspends.
 */
package app.evvador;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.common.evvador.EvvaDorViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import phone.suggestion.LoadSuggestionsAction;

public final class EvvaDorInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    public final EvvaDorViewModel viewModel;

    public EvvaDorInitEffect(boolean enabled, EvvaDorViewModel viewModel,
                                           Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept; each copy carries only enabled and viewModel.
        return new EvvaDorInitEffect(enabled, viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A scope argument that is not a CoroutineScope makes the cast throw before any work is
        // done.
        var effect = (EvvaDorInitEffect) create((CoroutineScope) scope,
                (Continuation) continuation);
        var unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object value) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any request reaches the view model.
        kotlin.ResultKt.throwOnFailure(value);
        // With enabled false the body returns Unit without touching viewModel.
        if (enabled)
            viewModel.requestSuggestions(LoadSuggestionsAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
