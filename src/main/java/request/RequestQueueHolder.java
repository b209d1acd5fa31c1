package request;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holds the queue REST calls wait in (app.task.ActionRunnable kind 10 puts one there).
 */
public final class RequestQueueHolder {
    public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
}
