/*
 * Inner subscriber that hands one source's values to the parent f0_2, either passing each one
 * straight to parent.t or queuing it with f0_2.m. A value is delivered directly only when parent.C
 * shows demand and the parent.Q flag is free; otherwise it is queued for parent.i() to deliver.
 * Upstream is requested in batches of l.d, and the batch is topped up as it runs low.
 */
package rx.internal.operators;

import java.util.Collection;
import reactive.Subscriber;
import rx.internal.util.l;

public final class BufferedSubscriber extends Subscriber {
    /**
     * Top-up threshold, a quarter of a batch: once the outstanding count falls to this, onNext
     * requests more.
     */
    public static final int bufferSize = l.d / 4;
    public volatile l buffer;
    public volatile boolean done;
    public final long limit;
    public final f0_2 parent;
    /**
     * Items still expected from the current upstream request; it is reset to l.d at each top-up.
     */
    public int produced;

    public BufferedSubscriber(f0_2 parent, long v) {
        this.parent = parent;
        this.limit = v;
    }

    @Override
    public void onCompleted() {
        this.done = true;
        this.parent.i();
    }

    @Override
    public void onError(Throwable throwable0) {
        // The error is queued before done is set and parent.i() runs, so it is already in place
        // when the parent is signalled.
        this.parent.k().offer(throwable0);
        this.done = true;
        this.parent.i();
    }

    @Override
    public void onNext(Object object0) {
        f0_2 parent = this.parent;
        long requested = parent.C.get();
        boolean emitting;
        if(requested != 0L) {
            synchronized(parent) {
                requested = parent.C.get();
                // Rechecked under the lock, because another thread may have taken Q or used up the
                // demand since the first read.
                if(!parent.Q && requested != 0L) {
                    parent.Q = true;
                    emitting = true;
                }
                else {
                    emitting = false;
                }
            }
        }
        else {
            emitting = false;
        }
        // Emit directly only with demand and no emission in progress; otherwise queue the value
        if(emitting) {
            // If values are already queued, this one is queued after them to keep order, and
            // parent.j() runs.
            l queued = this.buffer;
            if(queued != null) {
                Collection pending = queued.c;
                if(pending != null && !pending.isEmpty()) {
                    f0_2.m(this, object0);
                    parent.j();
                    return;
                }
            }
            boolean skipFinal = false;
            try {
                try {
                    parent.t.onNext(object0);
                }
                catch(Throwable throwable0) {
                    if(!parent.x) {
                        com.bumptech.glide.d_2.m(throwable0);
                        skipFinal = true;
                        this.unsubscribe();
                        this.onError(throwable0);
                        return;
                    }
                    parent.k().offer(throwable0);
                }
                // Unbounded demand is never decremented.
                if(requested != 0x7FFFFFFFFFFFFFFFL) {
                    parent.C.addAndGet(-1);
                }
                int remaining = this.produced - 1;
                if(remaining > BufferedSubscriber.bufferSize) {
                    this.produced = remaining;
                }
                else {
                    // For a batch of 128 the threshold is 32. When remaining falls to 32, produced
                    // is reset to 128 and 96 more are requested, which restores a full batch
                    // outstanding.
                    int toRequest = (this.produced = l.d) - remaining;
                    if(toRequest > 0) {
                        this.request(toRequest);
                    }
                }
                // If no other onNext set U in the meantime, Q is released and the method ends;
                // otherwise U is cleared and parent.j() delivers what the others queued.
                synchronized(parent) {
                    skipFinal = true;
                    if(!parent.U) {
                        parent.Q = false;
                        return;
                    }
                    parent.U = false;
                }
            }
            catch(Throwable throwable0) {
                // skipFinal is still false only if the failure came before the lock block, so Q is
                // released here and later values can again be emitted directly.
                if(!skipFinal) {
                    synchronized(parent) {
                        parent.Q = false;
                    }
                }
                throw throwable0;
            }
            parent.j();
            return;
        }
        f0_2.m(this, object0);
        parent.i();
    }

    @Override
    public void onStart() {
        this.produced = l.d;
        this.request(((long)this.produced));
    }
}
