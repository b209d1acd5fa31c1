package app.quasara.work;

/**
 * The clock a WorkerRuntime is built with (WorkerRuntimeProvider casts its clock supplier's result
 * to it); the runtime only holds it.
 */
public interface WorkerClock {
}
