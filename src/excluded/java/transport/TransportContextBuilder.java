package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Written from its caller (app.quasara.work.CaseDispatcher kind 0): the row's backend name,
 * priority and extras are set as fields, and build() gives the library's TransportContext.
 */
public final class TransportContextBuilder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public TransportContext build() {
        return TransportContext.builder().setBackendName(backendName).setPriority(priority).setExtras(extras).build();
    }
}
