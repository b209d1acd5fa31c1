package rx.internal.util;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * R8-named buffer of the rx copy (written from its users, ConcurrentMapOperator and BufferedSubscriber): d is the
 * size a subscriber asks for at a time (128, BufferedSubscriber's own example); c holds the items queued.
 */
public final class l {
    public static final int d = 128;

    public final Queue<Object> c = new ConcurrentLinkedQueue<>();
}
