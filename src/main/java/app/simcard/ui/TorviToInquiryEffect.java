/*
 * Coroutine body that reacts to the inquiry view state: when the current TorviToState is a
 * success, it passes the five success fields to onInquiry and then resets the view model to
 * TorviToIdle. Any other state leaves the callback and the view model untouched. create and invoke
 * build a new instance for each launch, and the body finishes without suspending.
 */
package app.simcard.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;

import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import torvito.TorviToIdle;
import torvito.TorviToState;
import torvito.TorviToSuccess;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TorviToInquiryEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5 onInquiry;
    public final TorviToInquiryViewModel viewModel;
    public final State state;

    public TorviToInquiryEffect(Function5 onInquiry, TorviToInquiryViewModel viewModel, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onInquiry = onInquiry;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TorviToInquiryEffect(this.onInquiry, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TorviToInquiryEffect) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows before the callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // The State must hold a TorviToState; any other type throws ClassCastException.
        TorviToState viewState = (TorviToState) this.state.getValue();
        if (viewState instanceof TorviToSuccess) {
            TorviToSuccess successState = (TorviToSuccess) viewState;
            // Arguments are passed in this order: phone number, card number, charge type, amount,
            // operator, the order the confirm navigator hands them to the Confirm route's slots.
            this.onInquiry.invoke(successState.phoneNumber, successState.cardNumber, successState.chargeType, successState.chargeAmount, successState.operator);
            // The reset comes after onInquiry returns; if the callback throws, the view state
            // stays at success.
            this.viewModel.setViewState(TorviToIdle.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
