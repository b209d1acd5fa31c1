package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * A transport context's fields as CaseDispatcher sets them from a stored row (backend name,
 * priority, extras); build() makes the library's TransportContext through its public builder.
 */
public final class TransportContextBuilder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public TransportContext build() {
        return TransportContext.builder()
                .setBackendName(backendName)
                .setPriority(priority)
                .setExtras(extras)
                .build();
    }
}
