package b3;

/**
 * The settings a WorkerRuntime is built with (WorkerRuntimeProvider casts its settings supplier's
 * result to it); the runtime only holds them.
 */
public interface WorkerSettings {
}
