/*
 * Stores a destination card, with its fifth field replaced by a supplied transaction card name, as
 * the transfer destination. It builds that card through destinationCard.copy, keeping id, mbs id,
 * order, card number, source-card flag and bank bin model, and puts it in the third argument of
 * the view-state copy. The other three destination slots are set to null and the new state is
 * written back, so any deposit, CydeRex or BelneLix held before is dropped.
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
import mobile.core.model.notebook.DestinationCardDomainEntity;

import app.composables2.BaseViewModel2;

public final class SetDestinationCardStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardTransferInquiryViewModel viewModel;

    /**
     * Not stored directly: the stored value is the result of destinationCard.copy with one field
     * replaced.
     */
    public final DestinationCardDomainEntity destinationCard;

    /**
     * Passed in the fifth position of destinationCard.copy; every other field of the stored card
     * comes from destinationCard.
     */
    public final String transactionCardName;

    public SetDestinationCardStateJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, DestinationCardDomainEntity destinationCardDomainEntity, String transactionCardName, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
        this.destinationCard = destinationCardDomainEntity;
        this.transactionCardName = transactionCardName;
    }

    /**
     * Returns a new job with the same view model, card and name, bound to the given completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetDestinationCardStateJob(this.viewModel, this.destinationCard, this.transactionCardName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body at once with Unit as the resume value.
        return ((SetDestinationCardStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        BaseViewModel2 baseViewModel2 = this.viewModel;
        CardTransferViewState cardTransferViewState = (CardTransferViewState) baseViewModel2.getViewStateOrDefault();
        // destinationCard must not be null, because its getters are called while the arguments are
        // built; a null card throws NullPointerException before setViewState, so no state is
        // written.
        baseViewModel2.setViewState(cardTransferViewState.copy(cardTransferViewState.getSourceCard(), cardTransferViewState.isSourceCardSelectable(), this.destinationCard.copy(this.destinationCard.getId(), this.destinationCard.getMbsId(), this.destinationCard.order, this.destinationCard.getCardNumber(), this.transactionCardName, this.destinationCard.isSourceCard(), this.destinationCard.getBankBinModel()), null, null, null, cardTransferViewState.getTransferAmount(), cardTransferViewState.getCurrentCardDestinationState(), cardTransferViewState.getSourceDescription(), cardTransferViewState.getDestinationDescription(), cardTransferViewState.getCardToCardInquiryResponseDomainEntity(), cardTransferViewState.getCardToDepositInquiryResponseDomainEntity(), cardTransferViewState.getMellaRelInquiryResponseDomainEntity()));
        return Unit.INSTANCE;
    }
}
