/*
 * Closed float range from start to endInclusive, with emptiness, equality, hashing, a text form
 * and a float comparison of two boxed numbers.
 */
package range;

public final class FloatRangeImpl implements ClosedFloatRange {
    public final float start;
    public final float endInclusive;

    // NaN bounds count as empty
    public final boolean isEmpty() {
        // For example 1.0..1.0 holds one point and is not empty, while 2.0..1.0 is empty.
        return !(this.start <= this.endInclusive);
    }

    public FloatRangeImpl(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRangeImpl) {
            // Any two empty ranges are equal, including ones with NaN bounds; otherwise bounds
            // compare with ==, so 0.0f and -0.0f count as the same bound.
            if (isEmpty() && ((FloatRangeImpl) obj).isEmpty()) {
                return true;
            }
            FloatRangeImpl floatRangeImpl = (FloatRangeImpl) obj;
            return this.start == floatRangeImpl.start && this.endInclusive == floatRangeImpl.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, matching equals.
        if (isEmpty()) {
            return -1;
        }
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.endInclusive);
    }

    public final boolean lessThanOrEqual(Comparable first, Comparable second) {
        // Both arguments must be Number instances or the cast throws ClassCastException; they are
        // compared as floats.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
