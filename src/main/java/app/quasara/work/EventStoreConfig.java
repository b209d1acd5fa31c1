/*
 * Holds five immutable limits for the event store as a value object. Equality, hashing and the
 * text form all cover every field, so two configs with the same numbers are interchangeable.
 */
package app.quasara.work;

/**
 * Size, batch and timing limits for the event store.
 */
public final class EventStoreConfig {

    /**
     * Arguments follow the constructor order, not the field order: 10,485,760 bytes of storage, a
     * cleanup age of 604,800,000 ms (7 days), a batch size of 200, a 10,000 ms critical-section
     * timeout and 81,920 bytes per blob row.
     */
    public static final EventStoreConfig DEFAULT =
            new EventStoreConfig(10 * 1024 * 1024, 7 * 24 * 60 * 60 * 1000L, 200, 10000, 80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * The second parameter is eventCleanUpAge, while loadBatchSize comes second among the fields;
     * swapping int values between these positions still compiles.
     */
    public EventStoreConfig(
            long maxStorageSizeInBytes,
            long eventCleanUpAge,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) o;
            return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes
                    && this.loadBatchSize == other.loadBatchSize
                    && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
                    && this.eventCleanUpAge == other.eventCleanUpAge
                    && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves. For the default
        // 10,485,760 the high half is zero, so the value passes through unchanged. Each later
        // field is mixed in after a multiply by 1000003, so the order of fields changes the
        // result.
        h ^= (int) ((this.maxStorageSizeInBytes >>> 32) ^ this.maxStorageSizeInBytes);
        h *= 1000003;
        h ^= this.loadBatchSize;
        h *= 1000003;
        h ^= this.criticalSectionEnterTimeoutMs;
        h *= 1000003;
        h ^= (int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge);
        h *= 1000003;
        h ^= this.maxBlobByteSizePerRow;
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventStoreConfig{");
        sb.append("maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        sb.append(this.maxBlobByteSizePerRow);
        sb.append("}");
        return sb.toString();
    }
}
