package z2;

/**
 * The event storage a WorkerRuntime is built with (WorkerRuntimeProvider casts its storage
 * supplier's result to it); the runtime only holds it.
 */
public interface WorkerStorage {
}
