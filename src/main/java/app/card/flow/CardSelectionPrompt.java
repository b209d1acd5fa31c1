/*
 * Wraps a card-number check as a one-argument suspend lambda. invoke builds a fresh copy through
 * create, then runs it. invokeSuspend rethrows any failure it was given, then asks the
 * interactor's validator to check the selected card number, passing a fixed message. Whatever
 * checkCardNumber returns becomes the lambda's result.
 */
package app.card.flow;

import cardactivation.CardSelectionInput;

import mobile.banking.domain.card.issue.interactors.activation.ResendActivationCodeInteractor;

import input.validation.CardNumberValidator;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.CoroutineUtils;

public final class CardSelectionPrompt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ResendActivationCodeInteractor state;
    public final CardSelectionInput selection;

    public CardSelectionPrompt(ResendActivationCodeInteractor dependencies, CardSelectionInput input, Continuation continuation) {
        // Arity 1 matches Function1, whose single argument here is the continuation.
        super(1, continuation);
        this.state = dependencies;
        this.selection = input;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Every run gets its own instance sharing the same interactor and selection, so these
        // final fields stay the same across runs.
        return new CardSelectionPrompt(this.state, this.selection, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The lambda takes no value of its own, so it starts with Unit once create has bound the
        // continuation.
        return ((CardSelectionPrompt)this.create(((Continuation)continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, it is thrown here and the validator is never
        // called.
        kotlin.ResultKt.throwOnFailure(result);
        return this.state.getValidator().checkCardNumber(this.selection.cardNumber, "شماره کارت را انتخاب کنید.");
    }
}
