/*
 * Injection provider that builds a new WorkerRuntime on every get call, pulling each of its five
 * collaborators from a matching ViewModelSupplier. The suppliers are fixed at construction and
 * asked in the order executor, client, storage, clock and settings.
 */
package app.worker;

import java.util.concurrent.Executor;

import kotlin.KotlinNothingValueException;

import app.quasara.work.WorkerClock;
import app.transport.TransportBackendRegistry;

import b3.WorkerSettings;

import provider.ViewModelSupplier;

import z2.WorkerStorage;

public final class WorkerRuntimeProvider implements javax.inject.Provider {
    public final ViewModelSupplier executorProvider;
    public final ViewModelSupplier clientProvider;
    public final ViewModelSupplier storageProvider;
    public final ViewModelSupplier clockProvider;
    public final ViewModelSupplier settingsProvider;

    /**
     * The suppliers are kept as given; none is called until get runs.
     */
    public WorkerRuntimeProvider(ViewModelSupplier executorProvider, ViewModelSupplier clientProvider, ViewModelSupplier storageProvider, ViewModelSupplier clockProvider, ViewModelSupplier settingsProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each supplier is called afresh on every get, in this order, and a null result is passed
        // to WorkerRuntime unchanged.
        Executor executor = (Executor) this.executorProvider.get();
        TransportBackendRegistry client = (TransportBackendRegistry) this.clientProvider.get();
        // The storage supplier's result is cast the same way as the others'; a wrong type fails
        // here with ClassCastException.
        WorkerStorage storage = (WorkerStorage) this.storageProvider.get();
        WorkerClock clock = (WorkerClock) this.clockProvider.get();
        WorkerSettings settings = (WorkerSettings) this.settingsProvider.get();
        // Returned as Object to match the raw javax.inject.Provider get signature, so callers must
        // cast it to WorkerRuntime.
        return new WorkerRuntime(
                executor,
                client,
                storage,
                clock,
                settings
        );
    }
}
