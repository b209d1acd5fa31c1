/*
 * Lazily walks a sequence in one of two modes, fetching at most one element ahead into pending and
 * tracking its readiness in state. hasNext and next both run the mode's step only when state is
 * -1, so repeated hasNext calls never consume extra elements. next hands over pending and resets
 * state to -1. Once a step sets state to 0 it stays there, so the iterator remains exhausted.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.elberio.ActionDispatcher;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {

    // 0: skips mapped elements the predicate accepts; 1: yields elements while the function accepts them
    public final int mode;

    public final Sequence source;
    public final Iterator inner;
    // -1: not computed yet, 0: exhausted, 1: pending element ready
    public int state;
    public Object pending;

    /**
     * Mode 1 step: takes one element and keeps it only if source.function returns true; a false
     * result ends iteration for good. With elements a, b, c where b is rejected, only a is yielded
     * and c is never read.
     */
    public void stepMapped() {
        Object element;
        if (this.inner.hasNext()) {
            element = this.inner.next();
            if ((Boolean)((ModalBottomSheetContentKt)this.source).function.invoke(element)) {
                this.state = 1;
                this.pending = element;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Mode 0 step: loops until the predicate returns false and keeps that element; if the source
     * runs out first, state becomes 0. With mapped values x, y and the predicate true only for x,
     * x is passed over and y becomes pending.
     */
    public final void step() {
        Iterator iter = inner;
        Object pending;
        while (iter.hasNext()) {
            pending = iter.next();
            Boolean result = (Boolean)((ActionDispatcher)((LiveDataObserver2)source).predicate).invoke(pending);
            if (!result.booleanValue()) {
                this.pending = pending;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public FilteringIterator(LiveDataObserver2 liveDataObserver2) {
        mode = 0;
        source = liveDataObserver2;
        // Wrapping in MappingIterator means the predicate sees each element after the sequence's
        // function is applied.
        inner = new MappingIterator((ModalBottomSheetContentKt)liveDataObserver2.sequence);
        state = -1;
    }
    public FilteringIterator(ModalBottomSheetContentKt modalBottomSheetContentKt) {
        mode = 1;
        source = modalBottomSheetContentKt;
        inner = ((ModalBottomSheetContentKt)source).sequence.iterator();
        state = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                if (this.state == -1) {
                    this.step();
                }
                return state == 1;
            default:
                if (this.state == -1) {
                    this.stepMapped();
                }
                return state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (mode) {
            case 0: {
                if (this.state == -1) {
                    this.step();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.pending;
                // Clearing pending drops the reference to the handed-out element.
                this.pending = null;
                this.state = -1;
                return obj;
            }
            default: {
                if (this.state == -1) {
                    this.stepMapped();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.pending;
                this.pending = null;
                this.state = -1;
                return obj;
            }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
