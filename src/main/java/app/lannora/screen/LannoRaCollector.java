/*
 * Coroutine block that checks the list screen's state once per run. When the state is
 * LoanInquirySuccess, it passes the loan it holds to onOpen and then dispatches
 * OtherLoansFetchFailed to the view model, and any other state leaves everything alone. create
 * copies the callback, view model and state into a new instance, and invoke runs it straight away
 * and returns Unit.
 */
package app.lannora.screen;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.deposit.model2.LoanInquirySuccess;
import app.deposit.model2.OtherLoansFetchFailed;
import app.deposit.model2.LannoRaStateBase;

import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel;
import kotlin.ResultKt;
import mobile.core.model.notebook.LannoRaDomainEntity;

public final class LannoRaCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onOpen;
    /**
     * Read fresh on each run; a non-null value must be a LannoRaStateBase or the cast throws
     * ClassCastException, while a null value passes the cast, fails the instanceof check and does
     * nothing.
     */
    public final State state;
    public final LannoRaListViewModel viewModel;

    public LannoRaCollector(Function1 onOpen, LannoRaListViewModel viewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.onOpen = onOpen;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LannoRaListViewModel viewModel = this.viewModel;
        State state = this.state;
        return new LannoRaCollector(this.onOpen, viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LannoRaCollector collector = (LannoRaCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LannoRaStateBase loanState = (LannoRaStateBase) this.state.getValue();
        if (loanState instanceof LoanInquirySuccess) {
            // The loan comes from the state value read at the start of this run.
            LannoRaDomainEntity loan = ((LoanInquirySuccess) loanState).loan;
            this.onOpen.invoke(loan);
            // The refresh is the list's load event (FetchOtherLoans), as the view model sends after a bulk delete.
            this.viewModel.dispatchAction(OtherLoansFetchFailed.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
