/*
 * Clears the chosen transfer destination from the card-transfer view state while keeping every
 * other field. It reads the current state, or the default one when none is set, copies it with the
 * four destination slots set to null, and writes the copy back in a single setViewState call. The
 * current destination state, amount, descriptions and the three inquiry responses are carried over
 * unchanged.
 */
package app.cardtransfer.inquiry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState;
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import app.composables2.BaseViewModel2;

public final class ResetInquiryStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Its state is read and replaced through the BaseViewModel2 view-state methods.
     */
    public final CardTransferInquiryViewModel viewModel;

    public ResetInquiryStateJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
    }

    /**
     * Returns a new job bound to the given completion; the input value is ignored because only the
     * view model is needed.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetInquiryStateJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body at once with Unit as the resume value.
        return ((ResetInquiryStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        BaseViewModel2 baseViewModel2 = this.viewModel;
        // Because the read falls back to a default state, a reset before any state has been set
        // still works on that default.
        CardTransferViewState cardTransferViewState = (CardTransferViewState) baseViewModel2.getViewStateOrDefault();
        // Mask 8131 takes fields 2 to 5 from the arguments, so these four are cleared.
        baseViewModel2.setViewState(cardTransferViewState.copy(cardTransferViewState.getSourceCard(), cardTransferViewState.isSourceCardSelectable(), null, null, null, null, cardTransferViewState.getTransferAmount(), cardTransferViewState.getCurrentCardDestinationState(), cardTransferViewState.getSourceDescription(), cardTransferViewState.getDestinationDescription(), cardTransferViewState.getCardToCardInquiryResponseDomainEntity(), cardTransferViewState.getCardToDepositInquiryResponseDomainEntity(), cardTransferViewState.getMellaRelInquiryResponseDomainEntity()));
        return Unit.INSTANCE;
    }
}
