/*
 * Per-key queue between the parent z_2 and one child subscriber: values go into queue, and drain
 * delivers them within the requested demand. The group key is value, with null mapped to z_2.F1.
 * Cancelling removes that key from parent.C and decrements parent.U, and parent.d() is called when
 * that count reaches zero. The AtomicInteger itself counts drain calls, so only one thread drains
 * at a time.
 */
package rx.internal.operators;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import reactive.OnSubscribe;
import reactive.Producer;
import reactive.Subscriber;
import reactive.Subscription;

public final class ProducerArbiter extends AtomicInteger implements Producer, Subscription, OnSubscribe {
    public final AtomicBoolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public final ConcurrentLinkedQueue queue;
    public final z_2 parent;
    public final AtomicLong requested;
    public final AtomicReference subscriber;
    public final AtomicBoolean subscribed;
    public final Object value;

    public ProducerArbiter(z_2 parent, Object value) {
        this.queue = new ConcurrentLinkedQueue();
        this.parent = parent;
        this.value = value;
        this.cancelled = new AtomicBoolean();
        this.subscriber = new AtomicReference();
        this.subscribed = new AtomicBoolean();
        this.requested = new AtomicLong();
    }

    /**
     * Cancellation takes precedence over everything else. After done, an error is sent at once and
     * queued items are discarded, while completion waits until the queue is empty.
     */
    public boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber child) {
        if(this.cancelled.get()) {
            this.queue.clear();
            // A null value is stored in the parent's map under a placeholder key
            Object key = this.value == null ? z_2.F1 : this.value;
            if(this.parent.C.remove(key) != null && this.parent.U.decrementAndGet() == 0) {
                this.parent.d();
            }
            return true;
        }
        if(!isDone) {
            return false;
        }
        Throwable ex = this.error;
        if(ex != null) {
            this.queue.clear();
            child.onError(ex);
            return true;
        }
        if(isEmpty) {
            child.onCompleted();
            return true;
        }
        return false;
    }

    public void drain() {
        // Only the caller that moves the counter up from zero drains; other callers just bump it,
        // and the loop below runs again for their missed calls.
        if(this.getAndIncrement() != 0) {
            return;
        }
        ConcurrentLinkedQueue queue = this.queue;
        Subscriber child = (Subscriber)this.subscriber.get();
        int missed = 1;
        while(true) {
            // child is null until setSubscriber runs; until then values wait in the queue, and the
            // drain that setSubscriber triggers flushes them.
            if(child != null) {
                if(this.checkTerminated(this.done, queue.isEmpty(), child)) {
                    return;
                }
                long available = this.requested.get();
                int unbounded = available == 0x7FFFFFFFFFFFFFFFL ? 1 : 0;
                long emitted = 0L;
                while(available != 0L) {
                    boolean isDone = this.done;
                    Object item = queue.poll();
                    if(this.checkTerminated(isDone, item == null, child)) {
                        return;
                    }
                    if(item == null) {
                        break;
                    }
                    child.onNext(OperatorUtils.unwrapNull(item));
                    --available;
                    // emitted counts down, so after 3 items it is -3: requested drops by 3 and
                    // parent.L.b receives 3.
                    --emitted;
                }
                if(emitted != 0L) {
                    // Unbounded demand is left untouched.
                    if(unbounded == 0) {
                        this.requested.addAndGet(emitted);
                    }
                    this.parent.L.b(-emitted);
                }
            }
            // Subtracts the missed calls handled so far; a nonzero result means more calls
            // arrived, so the loop runs again and rereads the subscriber if it is still unset.
            missed = this.addAndGet(-missed);
            if(missed == 0) {
                return;
            }
            if(child == null) {
                child = (Subscriber)this.subscriber.get();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return this.cancelled.get();
    }

    @Override
    public void request(long v) {
        // A request of zero is ignored and a negative one throws.
        if(v >= 0L) {
            if(v != 0L) {
                OperatorUtils.addCap(this.requested, v);
                this.drain();
            }
            return;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.text.b_2.t(v, "n >= required but it was "));
    }

    @Override
    public void setSubscriber(Object object0) {
        Subscriber child = (Subscriber)object0;
        // Only the first subscriber is accepted. Adding this to the child lets the child's
        // unsubscribe cancel the group, and setProducer routes its requests here; drain then
        // flushes values queued before subscription.
        if(this.subscribed.compareAndSet(false, true)) {
            child.add(this);
            child.setProducer(this);
            this.subscriber.lazySet(child);
            this.drain();
            return;
        }
        child.onError(new IllegalStateException("Only one Subscriber allowed!"));
    }

    @Override
    public void unsubscribe() {
        // Cleanup happens here only when no drain is running; otherwise the running drain sees
        // cancelled in checkTerminated and does it. The counter is left raised, so no later drain
        // starts.
        if(this.cancelled.compareAndSet(false, true) && this.getAndIncrement() == 0) {
            Object key = this.value == null ? z_2.F1 : this.value;
            if(this.parent.C.remove(key) != null && this.parent.U.decrementAndGet() == 0) {
                this.parent.d();
            }
        }
    }
}
