/*
 * Resume state for SourceCardStore.requestCards. When resumed, it records the outcome and calls
 * requestCards again with itself as the continuation.
 */
package app.card.flow2;

public final class ReadCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;

    public ReadCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so requestCards finds the resumed value here when it is re-entered.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.requestCards(this);
    }
}
