/*
 * Stores a BelneLix entity as the transfer destination in the card-transfer view state. It reads
 * the current or default state, copies it with the entity as the sixth copy argument and null in
 * the other three destination slots, and writes the result back. Any destination card, deposit or
 * CydeRex held before is therefore dropped, while the source card, selectable flag, amount and
 * inquiry responses stay as they were.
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
import mobile.core.model.notebook.BelneLixDomainEntity;

import app.composables2.BaseViewModel2;

public final class SetBelneLixStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardTransferInquiryViewModel viewModel;

    /**
     * Stored as given; a null here leaves all four destination slots empty.
     */
    public final BelneLixDomainEntity belneLix;

    public SetBelneLixStateJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, BelneLixDomainEntity belneLixDomainEntity, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
        this.belneLix = belneLixDomainEntity;
    }

    /**
     * Returns a new job with the same view model and entity, bound to the given completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetBelneLixStateJob(this.viewModel, this.belneLix, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body at once with Unit as the resume value.
        return ((SetBelneLixStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        BaseViewModel2 baseViewModel2 = this.viewModel;
        CardTransferViewState cardTransferViewState = (CardTransferViewState) baseViewModel2.getViewStateOrDefault();
        // Only the third to sixth arguments differ from the current state; the sixth is the new
        // entity and the three before it are cleared.
        baseViewModel2.setViewState(cardTransferViewState.copy(cardTransferViewState.getSourceCard(), cardTransferViewState.isSourceCardSelectable(), null, null, null, this.belneLix, cardTransferViewState.getTransferAmount(), cardTransferViewState.getCurrentCardDestinationState(), cardTransferViewState.getSourceDescription(), cardTransferViewState.getDestinationDescription(), cardTransferViewState.getCardToCardInquiryResponseDomainEntity(), cardTransferViewState.getCardToDepositInquiryResponseDomainEntity(), cardTransferViewState.getMellaRelInquiryResponseDomainEntity()));
        return Unit.INSTANCE;
    }
}
