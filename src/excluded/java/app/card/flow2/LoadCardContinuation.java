package app.card.flow2;

import cardstate.CardState;

import mobile.core.model.card.common.SourceCardResponseDomainModel;

import t8.b2_2;

/**
 * Holds the state that store.saveCard keeps across suspension, so it can resume where it left off.
 */
public final class LoadCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    public SourceCardResponseDomainModel card;
    public CardState cardState;
    public b2_2 destination;
    public int resumeIndex;

    public LoadCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        // The null argument is not read on resume; the call picks its inputs back up from this
        // object.
        return store.saveCard(null, this);
    }
}
