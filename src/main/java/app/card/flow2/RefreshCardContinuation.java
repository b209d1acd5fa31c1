/*
 * Resume state for SourceCardStore.refreshCards. It has slots for a state flow, a map and a
 * CardState, and when resumed it records the outcome and re-enters refreshCards with itself.
 */
package app.card.flow2;

import java.util.LinkedHashMap;

import mobile.banking.enums.CardState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RefreshCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    public MutableStateFlow flow;
    /**
     * LinkedHashMap keeps insertion order, so the cards it holds come back in the order they were
     * put in.
     */
    public LinkedHashMap cardsMap;
    public CardState state;
    public RefreshCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set before re-entry so refreshCards reads the resumed value from this object.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.refreshCards(null, this);
    }
}
