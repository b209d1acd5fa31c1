/*
 * Immutable holder for a single int that is set once at construction.
 */
package app.quasara.work;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
