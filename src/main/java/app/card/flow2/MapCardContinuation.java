/*
 * Resume state for SourceCardStore.refreshCache. It keeps a map of cards, and when resumed it
 * records the outcome and calls refreshCache again with itself.
 */
package app.card.flow2;

import java.util.Map;

public final class MapCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    public Map cardsByKey;

    public MapCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so that refreshCache, when re-entered, reads the resumed value from here.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.refreshCache(this);
    }

}
