/*
 * Pairs a stored event with its row id and its transport context as an immutable value, and
 * compares and hashes on all three fields.
 */
package app.quasara.work;

import transport.EventRecord;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {

    public final long id;
    public final TransportContext transportContext;
    public final EventRecord event;

    public PersistedEvent(long id, TransportContext transportContext, EventRecord event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) o;
            // equals and hashCode call methods on both references, so an instance built with a
            // null context or event throws NullPointerException here, because the constructor does
            // not check for null.
            return this.id == other.id
                    && this.transportContext.equals(other.transportContext)
                    && this.event.equals(other.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.transportContext.hashCode();
        h *= 1000003;
        h ^= this.event.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
