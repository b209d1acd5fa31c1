/*
 * Continuation for CardRepository.fetchCard: each time the coroutine resumes, invokeSuspend stores
 * the delivered value in resultValue and re-enters fetchCard with this same object, whose state
 * field carries the progress between steps.
 */
package app.card.repository2;

import app.card.model.CardItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCardContinuation extends ContinuationImpl {
    public CardItem result;
    public Object resultValue;
    public int state;
    /**
     * Repository whose fetchCard is re-entered on every resumption.
     */
    public final CardRepository owner;

    public FetchCardContinuation(CardRepository cardRepository, final ContinuationImpl completion) {
        super(completion);
        this.owner = cardRepository;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        // Marks the state machine as resumed before re-entering it
        this.state |= Integer.MIN_VALUE;
        // Whatever fetchCard returns, a result or the suspension marker, goes straight back to the
        // coroutine machinery.
        return this.owner.fetchCard(null, null, this);
    }
}
