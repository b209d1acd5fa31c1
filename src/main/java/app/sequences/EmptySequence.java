/*
 * Shared sequence with no elements, exposed as EMPTY, whose iterator returns Kotlin's empty
 * iterator.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Sequence, IndexedSequence {

    public static final EmptySequence EMPTY;

    static {
        EmptySequence emptySequence = new EmptySequence();
        EMPTY = emptySequence;
    }

    @Override // app.sequences.IndexedSequence
    public final Sequence drop(int n2) {
        return EMPTY;
    }

    @Override // app.sequences.IndexedSequence
    public final Sequence take(int n2) {
        return EMPTY;
    }

    @Override // app.sequences.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
