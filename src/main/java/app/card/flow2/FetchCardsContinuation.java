package app.card.flow2;

import java.util.ArrayList;

import account.status.ActivationMode;

/**
 * Holds the mode and collected list that store.fetchRenveLor keeps across suspension.
 */
public final class FetchCardsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    public ActivationMode flow;
    public ArrayList cards;

    public FetchCardsContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        // Both null arguments are ignored on resume; the inputs are restored from this object.
        return store.fetchRenveLor(null, null, this);
    }
}
