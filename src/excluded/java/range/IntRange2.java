/*
 * Closed integer range from first to last that adds membership, emptiness, value equality and a
 * text form on top of SteppedIntRange, and exposes its bounds as boxed Integers through
 * RangeBounds.
 */
package range;

public final class IntRange2 extends SteppedIntRange implements RangeBounds {
    /**
     * Empty because first 1 is greater than last 0.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // first and last must both match, and step is not compared.
            if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
                IntRange2 range = (IntRange2) obj;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share -1, which agrees with equals treating them as equal.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }
}
