/*
 * Resume state for SourceCardStore.fetchCardsOnce. When resumed, it records the outcome and calls
 * fetchCardsOnce again with itself as the continuation.
 */
package app.card.flow2;

public final class DeleteCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;

    public DeleteCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so fetchCardsOnce can read the resumed value from this object.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.fetchCardsOnce(this);
    }
}
