/*
 * Stateless singleton TimeSource whose now() wraps MonotonicClock.elapsedNanos(), the
 * System.nanoTime() distance from MonotonicClock's initialization, in a TimeMark, while toString
 * always returns a fixed label.
 */
package time.clock;

public final class SystemTimeSource implements TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final String toString() {
        int defaultFlag = MonotonicClock.DEFAULT_FLAG;
        return "TimeSource(System.nanoTime())";
    }

    @Override // time.clock.TimeSource
    public final TimeMark now() {
        return new TimeMark(MonotonicClock.elapsedNanos());
    }
}
