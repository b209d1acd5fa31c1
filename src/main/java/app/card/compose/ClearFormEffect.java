/*
 * Coroutine block that clears the card form in the view model when an observed boolean State is
 * false. `invoke` makes a new instance through `create` and runs its body right away. That body
 * never suspends, so any clearing happens during the `invoke` call itself. A true state leaves the
 * form as it is.
 */
package app.card.compose;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import app.core.coroutine.SuspendMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class ClearFormEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InsertNewCardFormRouteViewModel viewModel;
    public final State visibilityState;

    public ClearFormEffect(InsertNewCardFormRouteViewModel viewModel, State visibilityState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The coroutine scope is not used; only the view model and the State reference carry over
        // to the new instance.
        return new ClearFormEffect(this.viewModel, this.visibilityState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearFormEffect effect = (ClearFormEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object state = SuspendMarker.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(input);
        // The State must hold a Boolean: a null value would fail when it is unboxed here, and a
        // value of another type fails the cast.
        boolean visible = (Boolean) this.visibilityState.getValue();
        // Example: a State of false calls `clearForm`; true skips it, so the existing input stays.
        if (!visible) {
            this.viewModel.clearForm();
        }
        return Unit.INSTANCE;
    }
}
