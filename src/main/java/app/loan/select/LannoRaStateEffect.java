/*
 * Coroutine body that acts only when the select screen's view state is a LoanInquirySavedState. It
 * reports the inquired loan with the current amount to onResult, then moves the view model on;
 * other states leave everything as it is. create copies the four captured values into a fresh
 * instance with the new continuation. invoke runs the body directly and returns Unit, since
 * nothing suspends.
 */
package app.loan.select;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.notebook.LannoRaDomainEntity;

import app.deposit.model2.LoanInquirySavedState;
import app.deposit.model2.LannoRaDestinationFetchFailed;
import app.deposit.model2.LannoRaEventBase;
import app.deposit.model2.ScreenHost;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class LannoRaStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Receives the loan entity and the amount value, in that order; the amount arrives as an
     * untyped Object.
     */
    public final kotlin.jvm.functions.Function2 $onResult;
    public final MutableState $amountState$delegate;
    public final SelectLannoRaViewModel $viewModel;
    public final State $state$delegate;

    public LannoRaStateEffect(kotlin.jvm.functions.Function2 function2, MutableState state, SelectLannoRaViewModel selectLannoRaViewModel, State state2, Continuation continuation) {
        super(2, continuation);
        this.$onResult = function2;
        this.$amountState$delegate = state;
        this.$viewModel = selectLannoRaViewModel;
        this.$state$delegate = state2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LannoRaStateEffect(this.$onResult, this.$amountState$delegate, this.$viewModel, this.$state$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LannoRaStateEffect effect = (LannoRaStateEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Reads the current state once per run; a null state fails the instanceof test and does
        // nothing.
        LannoRaEventBase value = (LannoRaEventBase) this.$state$delegate.getValue();
        if (value instanceof LoanInquirySavedState) {
            LoanInquirySavedState loanInquirySavedState = (LoanInquirySavedState) value;
            LannoRaDomainEntity lannoRaDomainEntity = loanInquirySavedState.loan;
            // The amount comes from the mutable state at this moment, not from the inquiry state.
            Object str = this.$amountState$delegate.getValue();
            // Called before the view model is updated, so while onResult runs the view state still
            // holds the inquiry.
            this.$onResult.invoke(lannoRaDomainEntity, str);
            // A saved inquiry reloads the saved loans (the list's load event, as the screen's retry);
            // an unsaved one leaves the inquiry state for the idle ScreenHost, so returning to the
            // screen does not report the loan again.
            if (loanInquirySavedState.saved) {
                this.$viewModel.sendEvent(LannoRaDestinationFetchFailed.INSTANCE);
            } else {
                this.$viewModel.setViewState(ScreenHost.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
