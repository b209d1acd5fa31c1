/*
 * Wraps a Runnable as a scheduler Task carrying its submit time and blocking flag; run delegates
 * to the wrapped block.
 */
package dispatchers;

import concurrency.CoroutineLauncher;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long submitTime, boolean blocking) {
        super(submitTime, blocking);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Produces, for example, Task[Foo@<address>, 42, Blocking] for a blocking Foo submitted at
        // time 42, with the address taken from CoroutineLauncher.addressOf.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.block;
        Class<?> cls = runnable.getClass();
        String simpleName = cls.getSimpleName();
        sb.append(simpleName);
        sb.append('@');
        sb.append(CoroutineLauncher.addressOf(runnable));
        sb.append(", ");
        sb.append(this.submitTime);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
