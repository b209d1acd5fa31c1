/*
 * Walks the integers from first towards last by step, yielding each as a primitive int, and stops
 * after returning the value equal to last.
 */
package range;

import java.util.NoSuchElementException;

import app.util2.d0_2;

public final class IntRangeIterator extends d0_2 {
    public int next;
    public final int finalElement;
    public final int step;
    public boolean upperSet;

    public IntRangeIterator(int first, int last, int step) {
        boolean hasElements;
        this.step = step;
        this.finalElement = last;
        // A positive step needs first <= last and any other step needs first >= last; for example
        // (5, 1, -2) yields 5, 3, 1.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        } else {
            hasElements = false;
        }
        this.upperSet = hasElements;
        // With no elements next starts at last, so the first nextInt call meets finalElement with
        // upperSet false and throws.
        this.next = !hasElements ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.upperSet;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        if (next == this.finalElement) {
            if (!this.upperSet) {
                throw new NoSuchElementException();
            }
            this.upperSet = false;
            return next;
        }
        this.next = next + this.step;
        return next;
    }
}
