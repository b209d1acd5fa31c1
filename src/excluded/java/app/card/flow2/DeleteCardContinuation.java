package app.card.flow2;

/**
 * Resume state for store.fetchCardsOnce, which keeps only its result and flags here.
 */
public final class DeleteCardContinuation extends v7.c {
    public Object result;
    public int mask;
    public final SourceCardStore store;

    public DeleteCardContinuation(SourceCardStore store, v7.c continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        // Re-enters fetchCardsOnce with this object so that it resumes at the stored step.
        return store.fetchCardsOnce(this);
    }
}
