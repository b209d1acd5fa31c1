/*
 * Resume state for SourceCardStore.syncCards. It keeps two state flows between suspensions, and
 * when resumed it records the outcome and calls syncCards again with itself as the continuation.
 */
package app.card.flow2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    public MutableStateFlow sourceState;
    public MutableStateFlow targetState;

    public UpdateCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so syncCards finds the resumed value on this object when it is re-entered.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.syncCards(this);
    }
}
