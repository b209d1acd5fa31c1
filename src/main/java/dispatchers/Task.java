/*
 * Abstract Runnable carrying the submit time and blocking flag that subclasses set through the
 * constructor.
 */
package dispatchers;

public abstract class Task implements Runnable {
    public boolean blocking;
    public long submitTime;

    public Task(long submitTime, boolean blocking) {
        this.submitTime = submitTime;
        this.blocking = blocking;
    }
}
