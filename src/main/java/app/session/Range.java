/*
 * Immutable pair of long bounds; the constructor does not check that start is at most end.
 */
package app.session;

public final class Range {
    public final long start;
    public final long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
