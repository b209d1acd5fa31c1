/*
 * Each resume stores the incoming value in result, marks mask, and re-enters updateRenveLor with
 * this object as the only argument that is not null.
 */
package app.card.flow2;

import java.util.Iterator;
import java.util.Map;

import mobile.core.model.card.common.SourceCardResponseDomainModel;

/**
 * Holds the iterators, cards and loop counters that store.updateRenveLor needs to resume
 * mid-iteration.
 */
public final class ParseCardsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;

    /**
     * A map, two iterators and three card slots, kept on this object so they survive a suspension.
     */
    public Map cardsByKey;
    public Iterator cardIterator;
    public Iterator itemIterator;

    public SourceCardResponseDomainModel cardS;
    public SourceCardResponseDomainModel cardX;
    public SourceCardResponseDomainModel cardY;


    public Object value;

    /**
     * Seven int slots kept between suspensions; which counter each one holds is decided by
     * updateRenveLor.
     */
    public int indexC;
    public int indexH;
    public int indexI;
    public int indexL;
    public int indexM;
    public int indexQ;
    public int indexU;

    public ParseCardsContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set before re-entry so updateRenveLor reads the resumed value from this object.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.updateRenveLor(null, this);
    }
}
