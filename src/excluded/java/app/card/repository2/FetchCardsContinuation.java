/*
 * Continuation for CardRepository.fetchCards: on resumption, invokeSuspend stores the delivered
 * value in resultValue and re-enters fetchCards with this object, which keeps the progress in its
 * state field.
 */
package app.card.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCardsContinuation extends ContinuationImpl {
    public Object resultValue;
    public int state;
    /**
     * Repository whose fetchCards is re-entered.
     */
    public final CardRepository owner;

    public FetchCardsContinuation(CardRepository cardRepository, final ContinuationImpl completion) {
        super(completion);
        this.owner = cardRepository;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        // Marks the state machine as resumed before re-entering it
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchCards(null, null, this);
    }
}
