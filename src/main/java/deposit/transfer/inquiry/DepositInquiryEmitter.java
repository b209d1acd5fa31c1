/*
 * A two-argument suspend lambda that finds a segment state with
 * SegmentStateFinder.findByCode(inquiryType). It switches the view model's
 * TaldeTroInteractionManager to that state. invoke makes a fresh copy tied to the given
 * continuation through create and runs it at once. The body has no suspension point, so it
 * finishes with Unit unless a call inside throws.
 */
package deposit.transfer.inquiry;

import app.deposit.transfer3.TaldeTroInteractionManager;
import app.transfer.events.SegmentStateFinder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DepositInquiryEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaldeTroInquiryViewModel viewModel;
    public final int inquiryType;

    public DepositInquiryEmitter(int inquiryType, Continuation completion,
                                 TaldeTroInquiryViewModel viewModel) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.inquiryType = inquiryType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only inquiryType and the view model are carried into the copy; the obj argument is not
        // used.
        return new DepositInquiryEmitter(inquiryType, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DepositInquiryEmitter) this.create((CoroutineScope) coroutineScope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any state is switched, so a failure leaves the
        // manager unchanged.
        kotlin.ResultKt.throwOnFailure(result);
        TaldeTroInteractionManager manager = this.viewModel.dependencies;
        // The state depends only on inquiryType, fixed at construction, so every run of the same
        // instance asks for the same state.
        manager.switchToState(SegmentStateFinder.findByCode(this.inquiryType));
        return Unit.INSTANCE;
    }
}
