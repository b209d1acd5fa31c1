package app.binding.adapter;

/**
 * A key that equals any other key with the same position.
 */
public final class PositionKey {

    public int position;

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on position; hashCode is not overridden, so hash-based collections
        // will not match equal keys.
        return obj != null && obj instanceof PositionKey && ((PositionKey) obj).position == position;
    }

}
