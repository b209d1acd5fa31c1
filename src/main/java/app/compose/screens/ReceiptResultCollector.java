/*
 * Delivers a successful wallet charge result to a callback when two states agree. invokeSuspend
 * reads the current confirm state and a message state. On WalletChargeSuccess with a non-null
 * message, it removes the view model's first event and passes the response entity and inquiryState
 * to onResult. In every other case it does nothing.
 */
package app.compose.screens;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import loan.event.ResponseStateMessage;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import wallet.events.WalletChargeSuccess;
import wallet.events.WalletChargeConfirmState;

public final class ReceiptResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must hold a ResponseStateMessage or null; any non-null value counts as present.
     */
    public final State flagState;
    public final WalletChargeConfirmViewModel viewModel;
    /**
     * Called directly as a plain Function2 inside invokeSuspend; its return value is discarded.
     */
    public final Function2 onResult;
    /**
     * Must hold a WalletChargeConfirmState, otherwise the cast in invokeSuspend fails.
     */
    public final State stateFlow;

    /**
     * stateFlow is the third argument and flagState the fourth, and create keeps that order.
     */
    public ReceiptResultCollector(WalletChargeConfirmViewModel walletChargeConfirmViewModel, Function2 suspendAction, State state, State state2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletChargeConfirmViewModel;
        this.onResult = suspendAction;
        this.stateFlow = state;
        this.flagState = state2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        State state = this.stateFlow;
        State state2 = this.flagState;
        return new ReceiptResultCollector(this.viewModel, this.onResult, state, state2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ReceiptResultCollector receiptResultCollector = (ReceiptResultCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        receiptResultCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        WalletChargeConfirmState walletEvent = (WalletChargeConfirmState) this.stateFlow.getValue();
        // Both parts must hold. For example, a success state with a null message leaves everything
        // untouched.
        if ((walletEvent instanceof WalletChargeSuccess) && ((ResponseStateMessage) this.flagState.getValue()) != null) {
            WalletChargeConfirmViewModel walletChargeConfirmViewModel = this.viewModel;
            // The event is removed before onResult runs, so an exception from onResult still
            // leaves it removed.
            walletChargeConfirmViewModel.removeFirstEvent();
            // inquiryState is passed as is and may be null.
            this.onResult.invoke(((WalletChargeSuccess) walletEvent).walletChargeResponseDomainEntity, walletChargeConfirmViewModel.inquiryState);
        }
        return Unit.INSTANCE;
    }
}
