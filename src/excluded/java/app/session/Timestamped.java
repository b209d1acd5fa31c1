package app.session;

/**
 * Pairs a long timestamp with a value; both are fixed after construction.
 */
public final class Timestamped {
    public final long timestamp;
    public final Value value;

    public Timestamped(long timestamp, Value value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
