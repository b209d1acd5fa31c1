package app.transport;

import android.content.Context;

/**
 * The backend registry a WorkerRuntime is built with; ComponentFactory2 creates it from the
 * application context and a creation context, which it holds.
 */
public class TransportBackendRegistry {
    public final Context context;
    public final CreationContext creationContext;

    public TransportBackendRegistry(Context context, CreationContext creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }
}
