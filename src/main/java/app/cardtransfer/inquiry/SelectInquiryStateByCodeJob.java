/*
 * Switches the card-transfer screen to the destination kind whose segment code matches a given
 * integer. It walks the CardTransferMainDestinationState entries in the order getEntries returns
 * them and takes the first entry whose segment item pair starts with that code. That entry becomes
 * the current destination state, and the four destination slots are cleared in the same copy, so
 * nothing chosen under the old kind carries over. A code that matches no entry ends the coroutine
 * with NoSuchElementException and leaves the state as it was.
 */
package app.cardtransfer.inquiry;

import java.util.Iterator;
import java.util.NoSuchElementException;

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

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState;

public final class SelectInquiryStateByCodeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardTransferInquiryViewModel viewModel;

    /**
     * Compared with the int value of the first element of each entry's segment item pair.
     */
    public final int code;

    public SelectInquiryStateByCodeJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, int code, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
        this.code = code;
    }

    /**
     * Returns a new job with the same view model and code, bound to the given completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectInquiryStateByCodeJob(this.viewModel, this.code, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectInquiryStateByCodeJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        BaseViewModel2 baseViewModel2 = this.viewModel;
        CardTransferViewState cardTransferViewState = (CardTransferViewState) baseViewModel2.getViewStateOrDefault();
        int code = this.code;
        CardTransferMainDestinationState.Companion.getClass();
        // Linear search in which the earliest match wins if two entries share a code. For example,
        // with code 2 every entry is skipped until one whose pair starts with 2, and that entry is
        // stored.
        Iterator<CardTransferMainDestinationState> it = CardTransferMainDestinationState.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached only after every entry has been checked and none matched; no state is
                // written in that case.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            CardTransferMainDestinationState next = it.next();
            // The first element is read as a Number, so any numeric type is compared by its int
            // value.
            if (((Number) next.getSegmentItemModel().getFirst()).intValue() == code) {
                // Unlike ResetInquiryStateJob, this copy also replaces the current destination
                // state, passed as the eighth argument.
                baseViewModel2.setViewState(cardTransferViewState.copy(cardTransferViewState.getSourceCard(), cardTransferViewState.isSourceCardSelectable(), null, null, null, null, cardTransferViewState.getTransferAmount(), next, cardTransferViewState.getSourceDescription(), cardTransferViewState.getDestinationDescription(), cardTransferViewState.getCardToCardInquiryResponseDomainEntity(), cardTransferViewState.getCardToDepositInquiryResponseDomainEntity(), cardTransferViewState.getMellaRelInquiryResponseDomainEntity()));
                return Unit.INSTANCE;
            }
        }
    }
}
