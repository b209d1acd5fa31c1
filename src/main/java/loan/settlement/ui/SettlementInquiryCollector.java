/*
 * Runs as a coroutine body that checks the settlement inquiry state and, on success, passes the
 * current UI model to the settle callback and tells the view model the result was consumed. create
 * copies the callback, view model and both states into a new instance for the given continuation;
 * invoke builds it and runs the body through, returning Unit. Any state other than success does
 * nothing.
 */
package loan.settlement.ui;

import androidx.compose.runtime.State;

import inquiry.InquiryState;
import inquiry.InquiryStateConsumed;
import inquiry.InquirySuccessState;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel;
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettlementInquiryCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $onSettle;
    public final State<InquiryState> $settlementState;
    public final State<PridaVikUiModel> $uiModel;
    public final PridaVikInquiryViewModel $viewModel;

    public SettlementInquiryCollector(kotlin.jvm.functions.Function1 valueCallback, PridaVikInquiryViewModel pridaVikInquiryViewModel, State<InquiryState> state, State<PridaVikUiModel> state2, Continuation continuation) {
        super(2, continuation);
        this.$onSettle = valueCallback;
        this.$viewModel = pridaVikInquiryViewModel;
        this.$settlementState = state;
        this.$uiModel = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettlementInquiryCollector(this.$onSettle, this.$viewModel, this.$settlementState, this.$uiModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettlementInquiryCollector collector = (SettlementInquiryCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the success type triggers the callback; loading or error states leave everything as
        // it was.
        if (this.$settlementState.getValue() instanceof InquirySuccessState) {
            // The UI model is read now, so the callback gets its latest value rather than the one
            // from when the block was created.
            PridaVikUiModel it = this.$uiModel.getValue();
            PridaVikInquiryViewModel pridaVikInquiryViewModel = this.$viewModel;
            kotlin.jvm.functions.Function1 valueCallback = this.$onSettle;
            valueCallback.invoke(it);
            // Sending the consumed event after the callback marks this result as handled, so a
            // rerun that sees the updated state does not settle twice.
            pridaVikInquiryViewModel.onEvent(InquiryStateConsumed.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
