package time.clock;

public abstract class MonotonicClock implements TimeSource {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Captured once at class load; all marks are relative to it.
     */
    public static final long START_NANOS = System.nanoTime();

    // Nanoseconds elapsed since this class was initialized.
    public static long elapsedNanos() {
        // Subtraction keeps values correct even if nanoTime wraps.
        return System.nanoTime() - START_NANOS;
    }
}
