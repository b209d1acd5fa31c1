/*
 * Pairs a long timestamp with a LogEventDropped.Reason value; both are final and fixed by the
 * constructor.
 */
package app.session;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class Timestamped {
    public final long timestamp;
    public final LogEventDropped.Reason value;

    public Timestamped(long timestamp, LogEventDropped.Reason value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
