/*
 * Iterates a sequence lazily, applying the source's function to each element only when next is
 * called; removal always throws.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {

    public final Iterator sourceIterator;
    public final ModalBottomSheetContentKt source;

    public MappingIterator(ModalBottomSheetContentKt modalBottomSheetContentKt) {
        source = modalBottomSheetContentKt;
        sourceIterator = modalBottomSheetContentKt.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return sourceIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Nothing is cached, so the function runs once per next call; hasNext never invokes it.
        return source.function.invoke(sourceIterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
