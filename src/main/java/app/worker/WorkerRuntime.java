/*
 * Bundles the five collaborators a worker runtime is built from (an executor, a transport backend
 * registry, storage, a clock and settings) as final fields set once in the constructor and exposed
 * as a WorkerComponent.
 */
package app.worker;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.quasara.work.WorkerClock;
import app.transport.TransportBackendRegistry;

import b3.WorkerSettings;

import z2.WorkerStorage;

public final class WorkerRuntime implements WorkerComponent {

    /**
     * The logger is named after Intrinsics' class name, not after this class.
     */
    public static final Logger logger = Logger.getLogger(Intrinsics.class.getName());

    public final Executor executor;
    public final TransportBackendRegistry client;
    public final WorkerStorage storage;
    public final WorkerClock clock;
    public final WorkerSettings settings;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public WorkerRuntime(
            Executor executor,
            TransportBackendRegistry client,
            WorkerStorage storage,
            WorkerClock clock,
            WorkerSettings settings
    ) {
        this.executor = executor;
        this.client = client;
        this.storage = storage;
        this.clock = clock;
        this.settings = settings;
    }
}
