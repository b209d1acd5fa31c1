package rx.internal.operators;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import reactive.EventObserver;

/**
 * The rx copy's group-by subscriber: one group (a ProducerArbiter) a key, kept in the map C, with U counting this
 * subscriber and its live groups. A new group is queued and handed on to the child as the child asks (Q, through
 * the producer I; g() drains). L takes back the upstream demand that the groups' items used; d() cancels once no
 * group is left.
 */
public final class z_2 {
    /** The key a null key is kept under. */
    public static final Object F1 = new Object();

    public final EventObserver child;
    public final Object keySelector;
    public final Object valueSelector;
    public final int bufferSize;
    public final Map<Object, Object> C;
    public final AtomicInteger U = new AtomicInteger(1);
    public final AtomicLong Q = new AtomicLong();
    public final AtomicInteger wip = new AtomicInteger();
    public final Queue<Object> groups = new ConcurrentLinkedQueue<>();
    public final Upstream L = new Upstream();
    public final stream.Producer I;
    public volatile boolean cancelled;

    public z_2(EventObserver child, Object keySelector, Object valueSelector, int bufferSize, Map<Object, Object> groups) {
        this.child = child;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        this.C = groups;
        this.I = new common.dispatch.GenericHandler(this, 0);
    }

    /** The group of a key: kept in C, or made, kept, counted and queued for the child. */
    public ProducerArbiter groupFor(Object key) {
        Object mapKey = key == null ? F1 : key;
        ProducerArbiter group = (ProducerArbiter) C.get(mapKey);
        if (group == null && !cancelled) {
            group = new ProducerArbiter(this, key);
            C.put(mapKey, group);
            U.getAndIncrement();
            groups.offer(group);
            g();
        }
        return group;
    }

    /** Hands the queued groups on to the child, as many as it asked for (Long.MAX_VALUE asks for all). */
    public void g() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            long requested = Q.get();
            long emitted = 0L;
            while (emitted != requested && !cancelled) {
                Object group = groups.poll();
                if (group == null) {
                    break;
                }
                child.onNext(group);
                emitted++;
            }
            if (emitted != 0L && requested != Long.MAX_VALUE) {
                Q.addAndGet(-emitted);
            }
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }

    /** No group is left: the subscriber stops taking items. */
    public void d() {
        cancelled = true;
        groups.clear();
    }

    /** The upstream demand: what the groups' items used is asked for again. */
    public static final class Upstream {
        public final AtomicLong requested = new AtomicLong();
        public stream.Producer producer;

        public void b(long n) {
            if (n <= 0L) {
                return;
            }
            OperatorUtils.addCap(requested, n);
            if (producer != null) {
                producer.request(n);
            }
        }
    }
}
