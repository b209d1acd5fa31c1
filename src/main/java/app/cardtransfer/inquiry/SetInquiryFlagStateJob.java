/*
 * Writes one boolean into the card-transfer view state, in the slot read back by
 * isSourceCardSelectable, and keeps every other field, including all four destination slots.
 * CameraPermissionRequestJob launches it with true when the screen has no source number, and
 * LoadInquiryStateJob launches it with the flag it computes from the source number and
 * forceInquiry.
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

public final class SetInquiryFlagStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardTransferInquiryViewModel viewModel;

    /**
     * Replaces the second copy argument as is; false is stored just like true.
     */
    public final boolean inquiryFlag;

    public SetInquiryFlagStateJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, boolean inquiryFlag, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
        this.inquiryFlag = inquiryFlag;
    }

    /**
     * Returns a new job with the same view model and flag, bound to the given completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetInquiryFlagStateJob(this.viewModel, this.inquiryFlag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body at once with Unit as the resume value.
        return ((SetInquiryFlagStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        BaseViewModel2 baseViewModel2 = this.viewModel;
        CardTransferViewState cardTransferViewState = (CardTransferViewState) baseViewModel2.getViewStateOrDefault();
        // Unlike the destination setters, this copy passes the current destination card, the self
        // and other CydeRex and the sheba values back in, so changing the flag never clears a
        // chosen destination.
        baseViewModel2.setViewState(cardTransferViewState.copy(cardTransferViewState.getSourceCard(), this.inquiryFlag, cardTransferViewState.getDestinationCard(), cardTransferViewState.getSelfCydeRex(), cardTransferViewState.getOtherCydeRex(), cardTransferViewState.getDestinationSheba(), cardTransferViewState.getTransferAmount(), cardTransferViewState.getCurrentCardDestinationState(), cardTransferViewState.getSourceDescription(), cardTransferViewState.getDestinationDescription(), cardTransferViewState.getCardToCardInquiryResponseDomainEntity(), cardTransferViewState.getCardToDepositInquiryResponseDomainEntity(), cardTransferViewState.getMellaRelInquiryResponseDomainEntity()));
        return Unit.INSTANCE;
    }
}
