/*
 * Continuation for CardRepository.fetchCardDetails: on each resumption invokeSuspend records the
 * delivered value in resultValue and calls fetchCardDetails again with this object, so its state
 * field keeps the step reached between calls.
 */
package app.card.repository2;

import app.card.model.CardDetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCardDetailsContinuation extends ContinuationImpl {
    public CardDetails result;
    public Object resultValue;
    public int state;
    public final CardRepository owner;

    public FetchCardDetailsContinuation(CardRepository cardRepository, final ContinuationImpl completion) {
        super(completion);
        this.owner = cardRepository;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        // Marks the state machine as resumed before re-entering it
        this.state |= Integer.MIN_VALUE;
        // The call's return value, a result or the suspension marker, is handed back unchanged.
        return this.owner.fetchCardDetails(null, null, this);
    }
}
