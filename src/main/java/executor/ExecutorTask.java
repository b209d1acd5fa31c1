package executor;

/**
 * What a pool worker (ActionRunnable kind 1) knows of the executor it runs for: whether its thread may make
 * no network calls (then a call ends the process).
 */
public final class ExecutorTask {

    public final boolean preventNetworkOperations;

    public ExecutorTask(boolean preventNetworkOperations) {
        this.preventNetworkOperations = preventNetworkOperations;
    }
}
