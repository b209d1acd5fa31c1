/*
 * Coroutine block that reads the current card number from the view model and hands it to a result
 * navigator. `invoke` builds a fresh copy through `create` and runs its body at once. The body has
 * no suspension point, so the callback fires during that same call and `invoke` always returns
 * Unit.
 */
package app.card.compose;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import app.core.coroutine.SuspendMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.navigation.ResultNavigator;
import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class CardNumberCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultNavigator onResult;
    public final InsertNewCardFormRouteViewModel viewModel;

    public CardNumberCallbackEffect(ResultNavigator onResult, InsertNewCardFormRouteViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.onResult = onResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CardNumberCallbackEffect(this.onResult, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The coroutine scope in `p1` is only cast and then ignored by `create`; each call gets a
        // new instance that shares the same navigator and view model.
        CardNumberCallbackEffect effect = (CardNumberCallbackEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object state = SuspendMarker.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, its exception is rethrown here before the card
        // number is read.
        kotlin.ResultKt.throwOnFailure(input);
        // The value is read when the block runs, not when it is created, so it reflects the view
        // model's latest state.
        String cardNumber = this.viewModel.getCardNumber();
        onResult.invoke(cardNumber);
        return Unit.INSTANCE;
    }
}
