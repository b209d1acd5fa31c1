/*
 * Frame for the static CardDataSource.resolveSourceCard, which takes the data source as its first
 * argument; the frame keeps that data source, a source card response, the request, the resumed
 * value and the step counter between suspensions.
 */
package app.card.edit;

import app.cache2.CardDataSource;
import card.shaparak.result.SourceCardRequest;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCardResolutionContinuation extends ContinuationImpl {
    public final CardDataSource outer;
    public SourceCardResponseDomainModel sourceCard;
    public SourceCardRequest request;
    public Object result;
    public int label;

    /**
     * The completion must itself be a ContinuationImpl here, not just any Continuation.
     */
    public SourceCardResolutionContinuation(CardDataSource cardDataSource, ContinuationImpl continuation2) {
        super(continuation2);
        this.outer = cardDataSource;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The data source is passed explicitly because the method is static; both middle arguments
        // are null.
        return CardDataSource.resolveSourceCard(this.outer, null, null, this);
    }
}
