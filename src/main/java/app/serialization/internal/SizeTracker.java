/*
 * Pairs a value with a mutable size. increment adds one by reading the size and then writing it
 * back.
 */
package app.serialization.internal;

public abstract class SizeTracker {
    public abstract Object getValue();

    public abstract int getSize();

    public abstract void setSize(int i);

    public static void increment(SizeTracker sizeTracker) {
        sizeTracker.setSize(sizeTracker.getSize() + 1);
    }
}
