/*
 * Stores a deposit as the transfer destination in the card-transfer view state. It reads the
 * current or default state, copies it with the deposit as the fourth copy argument and null in the
 * other three destination slots, and writes the result back. A destination card, CydeRex or
 * BelneLix held before is dropped, while the source card, selectable flag, amount, current
 * destination state and inquiry responses are kept.
 */
package app.cardtransfer.inquiry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import app.composables2.BaseViewModel2;

public final class SetDepositStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardTransferInquiryViewModel viewModel;

    /**
     * Stored as given; a null here leaves all four destination slots empty.
     */
    public final Deposit deposit;

    public SetDepositStateJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, Deposit deposit, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
        this.deposit = deposit;
    }

    /**
     * Returns a new job with the same view model and deposit, bound to the given completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetDepositStateJob(this.viewModel, this.deposit, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body at once with Unit as the resume value.
        return ((SetDepositStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        BaseViewModel2 baseViewModel2 = this.viewModel;
        CardTransferViewState cardTransferViewState = (CardTransferViewState) baseViewModel2.getViewStateOrDefault();
        // The third, fifth and sixth arguments are null and the fourth carries the deposit; the
        // rest come from the current state.
        baseViewModel2.setViewState(cardTransferViewState.copy(cardTransferViewState.getSourceCard(), cardTransferViewState.isSourceCardSelectable(), null, this.deposit, null, null, cardTransferViewState.getTransferAmount(), cardTransferViewState.getCurrentCardDestinationState(), cardTransferViewState.getSourceDescription(), cardTransferViewState.getDestinationDescription(), cardTransferViewState.getCardToCardInquiryResponseDomainEntity(), cardTransferViewState.getCardToDepositInquiryResponseDomainEntity(), cardTransferViewState.getMellaRelInquiryResponseDomainEntity()));
        return Unit.INSTANCE;
    }
}
